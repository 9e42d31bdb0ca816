package app.main.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of partial_general_option3: an option title and its value.
 */
public abstract class PartialGeneralOption3Binding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    protected PartialGeneralOption3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
    }
}
