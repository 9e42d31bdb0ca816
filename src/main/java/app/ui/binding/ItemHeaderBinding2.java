package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a header with a title and a divider. The item field is protected and holds
 * the model for subclasses.
 */
public abstract class ItemHeaderBinding2 extends ViewDataBinding {

    public final android.widget.TextView titleView;

    public final android.view.View dividerView;

    protected app.profile.education.CheckYourDataItem item;

    /**
     * Only the title and divider are kept as fields. The subtitle view is accepted here but not
     * stored.
     */
    protected ItemHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView, android.view.View dividerView, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
