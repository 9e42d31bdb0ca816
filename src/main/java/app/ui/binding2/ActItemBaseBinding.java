/*
 * Abstract data-binding holder for a row that shows a CommentState: it keeps final references to
 * the row's icon, title, action button, subtitle and detail views, and leaves storing the item to
 * a subclass's setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.feature.actscreen.commentstate.CommentState;

public abstract class ActItemBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final ImageButton actionButton;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Protected so a subclass's setItem can store the row's CommentState; null until one is
     * stored.
     */
    protected CommentState item;

    protected ActItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        , LinearLayout textLayout
        , ImageButton actionButton
        , TextView subtitleText
        , TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void setItem(CommentState item);

}
