/*
 * An abstract base for a row of three buttons and a label that holds a ButtonPart view model for
 * subclasses, which must implement setPart to store it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.ButtonPart;

public abstract class ButtonRowBinding extends ViewDataBinding {
    // views
    public final Button firstButton;
    public final TextView label;
    public final Button secondButton;
    public final Button thirdButton;

    protected ButtonPart viewModel;

    protected ButtonRowBinding(Object androidxDatabindingComponent, View view, int localFieldCount, Button button1
        , TextView label
        , Button button2
        , Button button3) {
        super(androidxDatabindingComponent, view, localFieldCount);
        // Parameters arrive as button1, label, button2, button3 and map to first, label, second
        // and third, so callers must keep that order; the three Button parameters share a type, so
        // a swap would still compile.
        this.firstButton = button1;
        this.label = label;
        this.secondButton = button2;
        this.thirdButton = button3;
    }

    public abstract void setPart(ButtonPart viewModel);
}
