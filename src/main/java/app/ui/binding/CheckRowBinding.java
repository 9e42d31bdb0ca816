package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row with a title, subtitle, checkbox and trailing text.
 */
public abstract class CheckRowBinding extends ViewDataBinding {

    public final android.widget.TextView title;

    public final android.widget.TextView subtitle;

    public final android.widget.CheckBox checkBox;

    public final android.widget.TextView trailingText;

    /**
     * The view1 view and the textBarrier are accepted here but not stored. Only four views are
     * exposed.
     */
    protected CheckRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title, android.widget.TextView subtitle, android.view.View view1, android.widget.CheckBox checkBox, android.widget.TextView trailingText, androidx.constraintlayout.widget.Barrier textBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.checkBox = checkBox;
        this.trailingText = trailingText;
    }
}
