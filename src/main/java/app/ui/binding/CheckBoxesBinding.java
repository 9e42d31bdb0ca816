package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.component.place.cluster.GeoMapComponent;

/**
 * Base binding with four check boxes and their options container, driven by a GeoMapComponent.
 */
public abstract class CheckBoxesBinding extends ViewDataBinding {
    public final CheckBox checkOne;
    public final CheckBox checkTwo;
    public final CheckBox checkThree;
    public final LinearLayout optionsLayout;
    public final CheckBox checkFour;

    /**
     * The parameter order must match how the subclass reads its bindings array. optionsLayout sits
     * between checkThree and checkFour.
     */
    protected CheckBoxesBinding(Object obj, View root, int localFieldCount
            , CheckBox checkOne
            , CheckBox checkTwo
            , CheckBox checkThree
            , LinearLayout optionsLayout
            , CheckBox checkFour
    ) {
        super(obj, root, localFieldCount);

        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.optionsLayout = optionsLayout;
        this.checkFour = checkFour;
    }
    public abstract void setItem(GeoMapComponent component);
}
