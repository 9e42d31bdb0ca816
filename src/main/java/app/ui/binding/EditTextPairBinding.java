/*
 * Abstract data-binding base that exposes two edit texts of its layout as public final fields, set
 * once from the constructor arguments in the order given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextPairBinding extends ViewDataBinding {
    public final EditText editOne;
    public final EditText editTwo;

    protected EditTextPairBinding(Object obj, View root, int localFieldCount
            , EditText editOne
            , EditText editTwo
    ) {
        super(obj, root, localFieldCount);

        this.editOne = editOne;
        this.editTwo = editTwo;
    }
}
