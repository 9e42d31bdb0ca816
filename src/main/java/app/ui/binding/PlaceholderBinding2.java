package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose icon and title views are accepted but not exposed as fields. It extends
 * EmptyLayoutBinding because item_empty_data_info is read as either type.
 */
public abstract class PlaceholderBinding2 extends EmptyLayoutBinding {
    protected PlaceholderBinding2(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, TextView title) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
