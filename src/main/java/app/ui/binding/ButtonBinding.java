/*
 * An abstract binding base that keeps only the action button as a field; the icon, instructions
 * and title views passed to the constructor are accepted but not stored, and no variables are
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    // views
    public final Button actionButton;

    protected ButtonBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView icon
        , TextView instructions
        , TextView title
        , Button actionButton) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
    }

}
