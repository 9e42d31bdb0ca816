package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a profile header that exposes the name, subtitle, date and time text views.
 * The item field is protected.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final android.widget.TextView name;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView date;

    public final android.widget.TextView time;

    protected app.synopsis.viewholder.SynopsisVh item;

    /**
     * Of the nine views passed in, only the four text views are stored. The avatar, barrier,
     * layout and icons are not kept as fields.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar, androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView name, android.widget.TextView subtitle, android.widget.ImageView dateIcon, android.widget.TextView date, android.widget.ImageView timeIcon, android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
    }
}
