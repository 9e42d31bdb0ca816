package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a detail row that exposes six views: timer, subtitle, detail text, icon, checkbox
 * and trailing text.
 */
public abstract class DetailRowBinding extends ViewDataBinding {

    public final android.widget.TextView timerText;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView detailText;

    public final android.widget.ImageView icon;

    public final android.widget.CheckBox checkBox;

    public final android.widget.TextView trailingText;

    /**
     * All six views are stored unchanged, in the order they are passed.
     */
    protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timerText, android.widget.TextView subtitle, android.widget.TextView detailText, android.widget.ImageView icon, android.widget.CheckBox checkBox, android.widget.TextView trailingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timerText = timerText;
        this.subtitle = subtitle;
        this.detailText = detailText;
        this.icon = icon;
        this.checkBox = checkBox;
        this.trailingText = trailingText;
    }
}
