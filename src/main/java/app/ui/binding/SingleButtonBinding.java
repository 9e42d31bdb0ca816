/*
 * An abstract binding base exposing one Button and declaring no variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
    // views
    public final Button button;

    protected SingleButtonBinding(Object androidxDatabindingComponent, View view, int localFieldCount, Button button) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.button = button;
    }

}
