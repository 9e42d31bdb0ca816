/*
 * Abstract binding base for a progress cover, whose constructor only forwards to ViewDataBinding
 * and does not store the TextView argument.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressCoverBaseBinding extends ViewDataBinding {

    protected ProgressCoverBaseBinding(Object bindingComponent, View view, int layoutId, TextView text) {
        super(bindingComponent, view, layoutId);

    }
}
