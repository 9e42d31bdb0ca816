/*
 * Abstract base binding for a list row with a title text in a linear container; the place
 * structure component to show is passed through the abstract setEntry, which concrete subclasses
 * implement, and no field here stores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.place.structure.PlaceStructureComponent;

public abstract class SimpleListItemBinding extends ViewDataBinding {
    public final TextView title;
    public final LinearLayout container;
    protected SimpleListItemBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextView title, LinearLayout container) {
        super(_bindingComponent, _root, localFieldCount);
        this.title = title;
        this.container = container;
    }
    public abstract void setEntry(PlaceStructureComponent entry);

}
