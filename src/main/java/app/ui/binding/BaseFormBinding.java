/*
 * Abstract data binding base that keeps a FormFragment in a protected field for subclasses and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main.core.presentation.screen.feature.form.FormFragment;

public abstract class BaseFormBinding extends ViewDataBinding {
    protected FormFragment form;

    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
