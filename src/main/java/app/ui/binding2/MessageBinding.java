/*
 * Abstract binding for a message layout; the TextView argument is accepted but not kept, so no
 * view is exposed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {

    protected MessageBinding(Object bindingComponent, View root, int localFieldCount, TextView message) {
        super(bindingComponent, root, localFieldCount);
    }
}
