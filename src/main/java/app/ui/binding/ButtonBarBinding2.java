/*
 * Data binding base for a layout with a button and an included layout bound through LinearBinding,
 * both exposed as final references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    public final Button button;

    public final LinearBinding innerItem;


    protected ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button, LinearBinding innerItem) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.innerItem = innerItem;
        // Registering the included binding ties it to this parent binding so it is managed
        // together with this layout.
        setContainedBinding(this.innerItem);

    }

}
