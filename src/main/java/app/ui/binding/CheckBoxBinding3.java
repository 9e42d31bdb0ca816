/*
 * Abstract base binding exposing one check box view; it declares no variables, so subclasses only
 * need to supply the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding3 extends ViewDataBinding {
    public final CheckBox checkBox;
    protected CheckBoxBinding3(Object _bindingComponent, View _root, int localFieldCount
        , CheckBox checkBox) {
        super(_bindingComponent, _root, localFieldCount);
        this.checkBox = checkBox;
    }
}
