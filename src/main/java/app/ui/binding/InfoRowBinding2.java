package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an info row with title, value and subtitle text views. It also holds a
 * label variable.
 */
public abstract class InfoRowBinding2 extends ViewDataBinding {

    public final android.widget.TextView title;

    public final android.widget.TextView value;

    public final android.widget.TextView subtitle;

    protected String label;

    protected InfoRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title, android.widget.TextView value, android.widget.TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
    }

    /**
     * Subclasses store the label and apply it to the views on the next rebind.
     */
    public abstract void setLabel(String label);
}
