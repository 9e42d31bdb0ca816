package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose icon and title views are accepted but not exposed as fields.
 */
public abstract class PlaceholderBinding2 extends ViewDataBinding {
    protected PlaceholderBinding2(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon, TextView title) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
