/*
 * Data binding base that exposes a ConstraintLayout with a positive and a negative button as final
 * references; it declares no binding variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;

    public final Button positiveButton;

    public final Button negativeButton;


    protected ButtonPairBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, Button positiveButton, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
