/*
 * Data binding base for an opening hours group: an icon, a label, a list container and seven
 * included day rows, one IconTitleBinding per weekday. The OpeningHoursComponent arrives through
 * setPart, which subclasses implement, and the day rows are registered as contained bindings of
 * this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.OpeningHoursComponent;

public abstract class GroupListBinding extends ViewDataBinding {

    public final ImageView icon;
    public final IconTitleBinding monday;
    public final IconTitleBinding tuesday;
    public final IconTitleBinding wednesday;
    public final ConstraintLayout container;
    public final TextView label;
    public final IconTitleBinding thursday;
    public final IconTitleBinding friday;
    public final IconTitleBinding saturday;
    public final IconTitleBinding sunday;

    public final LinearLayout itemList;

    /**
     * Bound part, kept for the subclasses that implement setPart.
     */
    protected OpeningHoursComponent part;

    protected GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, IconTitleBinding monday, IconTitleBinding tuesday, IconTitleBinding wednesday, ConstraintLayout container, ImageView labelIcon, TextView label, IconTitleBinding thursday, IconTitleBinding friday, IconTitleBinding saturday, IconTitleBinding sunday, LinearLayout itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.monday = monday;
        // Each day row is registered as a contained binding right after it is assigned, so all
        // seven included layouts are tied to this binding, while the other views stay plain
        // references.
        setContainedBinding(this.monday);
        this.tuesday = tuesday;
        setContainedBinding(this.tuesday);
        this.wednesday = wednesday;
        setContainedBinding(this.wednesday);
        this.container = container;
        this.label = label;
        this.thursday = thursday;
        setContainedBinding(this.thursday);
        this.friday = friday;
        setContainedBinding(this.friday);
        this.saturday = saturday;
        setContainedBinding(this.saturday);
        this.sunday = sunday;
        setContainedBinding(this.sunday);
        this.itemList = itemList;
    }

    public abstract void setPart(OpeningHoursComponent part);
}
