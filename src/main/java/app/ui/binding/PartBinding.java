package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;

/**
 * Base for an expandable description part.
 */
public abstract class PartBinding extends ViewDataBinding {
    protected ExpandableDescriptionPart part;
    public final TextView titleText;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;

    protected PartBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText
        , ImageView iconView
        , ConstraintLayout rootLayout
        , TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
    }

    /**
     * Sets the part whose data fills the title, icon and subtitle.
     */
    public abstract void setPart(ExpandableDescriptionPart part);

}
