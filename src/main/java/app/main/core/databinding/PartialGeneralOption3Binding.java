/*
 * Option row binding with a title, a value and an icon, plus an untyped option object that the
 * binding only stores.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of partial_general_option3: an option title, its value and an (optional) icon;
 * the option shown is kept as the "option" variable.
 */
public abstract class PartialGeneralOption3Binding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    public final ImageView icon;
    protected Object mOption;

    protected PartialGeneralOption3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView value) {
        // For layouts without an icon; icon stays null.
        this(_bindingComponent, _root, _localFieldCount, title, value, null);
    }

    protected PartialGeneralOption3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView value, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
        this.icon = icon;
    }

    public void setOption(Object option) {
        // Only stores the value; nothing here notifies a change or rebinds the views.
        this.mOption = option;
    }

    public Object getOption() {
        return mOption;
    }
}
