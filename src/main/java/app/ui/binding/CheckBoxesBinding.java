/*
 * Abstract data-binding base for a filter panel with four checkboxes and an options layout, all
 * exposed as public final fields; a GeoMapComponent reaches the layout-specific subclass through
 * setMapState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.component.place.cluster.GeoMapComponent;

public abstract class CheckBoxesBinding extends ViewDataBinding {
    public final CheckBox allEvents;
    public final CheckBox today;
    public final CheckBox coming;
    public final LinearLayout optionsLayout;
    public final CheckBox favorite;

    /**
     * The parameter order must match how the subclass reads its bindings array. optionsLayout sits
     * between coming and favorite.
     */
    protected CheckBoxesBinding(Object obj, View root, int localFieldCount
            , CheckBox allEvents
            , CheckBox today
            , CheckBox coming
            , LinearLayout optionsLayout
            , CheckBox favorite
    ) {
        super(obj, root, localFieldCount);

        this.allEvents = allEvents;
        this.today = today;
        this.coming = coming;
        this.optionsLayout = optionsLayout;
        this.favorite = favorite;
    }
    /**
     * Callers hand the map component in here; what it changes on the checkboxes is decided by the
     * implementing subclass.
     */
    public abstract void setMapState(GeoMapComponent component);
}
