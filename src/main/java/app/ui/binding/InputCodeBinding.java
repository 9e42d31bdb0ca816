/*
 * Adds no members of its own: it passes the cancel icon, code field, hint text and send button
 * unchanged to ComponentInputCodeBinding, so code can work with this narrower type.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type that the engine's InputCodeComponent uses for layout/component_input_code; the
 * views are those of ComponentInputCodeBinding.
 */
public abstract class InputCodeBinding extends ComponentInputCodeBinding {

    protected InputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView cancel
            , android.widget.EditText codeInput
            , android.widget.TextView inputTextHint
            , android.widget.Button sendCode) {
        super(_bindingComponent, _root, _localFieldCount, cancel, codeInput, inputTextHint, sendCode);
    }
}
