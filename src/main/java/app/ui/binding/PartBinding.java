/*
 * Abstract data binding base for an expandable description: a title, an expand icon, a
 * ConstraintLayout and the description text, with an ExpandableDescriptionPart variable set
 * through setPart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;

public abstract class PartBinding extends ViewDataBinding {
    protected ExpandableDescriptionPart part;
    public final TextView titleText;
    public final ImageView expandIcon;
    public final ConstraintLayout root;
    public final TextView description;

    /**
     * The binding's root view arrives as _root because the field named root holds the
     * ConstraintLayout argument. The two are separate arguments and need not be the same view.
     */
    protected PartBinding(Object bindingComponent, View _root, int localFieldCount,
        TextView titleText
        , ImageView expandIcon
        , ConstraintLayout root
        , TextView description) {
        super(bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
        this.expandIcon = expandIcon;
        this.root = root;
        this.description = description;
    }

    public abstract void setPart(ExpandableDescriptionPart part);

}
