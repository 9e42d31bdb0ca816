package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a note entry with title, subtitle, icon and badge.
 */
public abstract class NoteViewEntityBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final ImageView badgeView;

    /**
     * rootLayout is accepted but not stored as a field.
     */
    protected NoteViewEntityBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText
        , TextView subtitleText
        , LinearLayout rootLayout
        , ImageView iconView
        , ImageView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.badgeView = badgeView;
    }

}
