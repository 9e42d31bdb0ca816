package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.OpeningHoursComponent;

/**
 * Abstract binding for a labelled list with seven included icon-title rows and an opening-hours
 * part as its variable.
 */
public abstract class GroupListBinding extends ViewDataBinding {

    public final ImageView icon;
    public final IconTitleBinding firstItem;
    public final IconTitleBinding secondItem;
    public final IconTitleBinding thirdItem;
    public final ConstraintLayout container;
    public final TextView label;
    public final IconTitleBinding fourthItem;
    public final IconTitleBinding fifthItem;
    public final IconTitleBinding sixthItem;
    public final IconTitleBinding seventhItem;

    public final LinearLayout itemList;

    protected OpeningHoursComponent part;

    /**
     * The labelIcon argument is accepted but never stored, so the binding exposes no field for it.
     */
    protected GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, IconTitleBinding firstItem, IconTitleBinding secondItem, IconTitleBinding thirdItem, ConstraintLayout container, ImageView labelIcon, TextView label, IconTitleBinding fourthItem, IconTitleBinding fifthItem, IconTitleBinding sixthItem, IconTitleBinding seventhItem, LinearLayout itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstItem = firstItem;
        // Each included row is registered as a contained binding so it follows this binding's
        // lifecycle and lifecycle owner; a new included row needs the same call.
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
        this.container = container;
        this.label = label;
        this.fourthItem = fourthItem;
        setContainedBinding(this.fourthItem);
        this.fifthItem = fifthItem;
        setContainedBinding(this.fifthItem);
        this.sixthItem = sixthItem;
        setContainedBinding(this.sixthItem);
        this.seventhItem = seventhItem;
        setContainedBinding(this.seventhItem);
        this.itemList = itemList;
    }

    /**
     * Implementations store the part and rebind the rows from it.
     */
    public abstract void setPart(OpeningHoursComponent part);
}
