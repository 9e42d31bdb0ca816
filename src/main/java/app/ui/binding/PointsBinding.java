/*
 * Holds the four text views of one points list entry, which a concrete subclass passes in after
 * finding them in the layout. It declares no variable and no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_points_list_item, one entry of the points list: its
 * description, points, date and category.
 */
public abstract class PointsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView category;
    @NonNull
    public final android.widget.TextView created;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView points;

    protected PointsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView category
            , android.widget.TextView created
            , android.widget.TextView description
            , android.widget.TextView points) {
        // The views are stored as given, with no null check, even though the fields are marked
        // non-null.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.created = created;
        this.description = description;
        this.points = points;
    }
}
