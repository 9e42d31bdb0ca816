/*
 * The constructor takes nine views, among them an avatar, two icons, a barrier and a content
 * layout, but keeps only the four text views as fields. The SynopsisVh item is declared without a
 * setter here, so subclasses assign and read it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a profile header that exposes the secondaryText, labelText, detailText and primaryText text views.
 * The item field is protected.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final android.widget.TextView secondaryText;

    public final android.widget.TextView labelText;

    public final android.widget.TextView detailText;

    public final android.widget.TextView primaryText;

    protected app.synopsis.viewholder.SynopsisVh item;

    /**
     * Argument order matters: the kept text views are at positions four, five, seven and nine of
     * the nine views.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar, androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView secondaryText, android.widget.TextView labelText, android.widget.ImageView dateIcon, android.widget.TextView detailText, android.widget.ImageView timeIcon, android.widget.TextView primaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryText = secondaryText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.primaryText = primaryText;
    }
}
