package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import contacts.SubtitleItem;

/**
 * Base binding with no view fields; its only state is the bindable subtitle item.
 */
public abstract class EmptyBinding2 extends ViewDataBinding {

    @Bindable
    protected SubtitleItem item;

    /**
     * The root view and binding component go straight to the data binding base.
     */
    protected EmptyBinding2(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
