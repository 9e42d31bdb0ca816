/*
 * Abstract data binding for a single text view. It holds a bindable stream view holder that a
 * subclass sets through setLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.stream.list.StreamViewHolder;

public abstract class LabelBinding extends ViewDataBinding {

    @Bindable
    protected StreamViewHolder holder;


    @NonNull
    public final TextView text;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);

        this.text = text;
    }

    /**
     * Takes the same holder type as the bindable field and accepts null.
     */
    public abstract void setLabel(@Nullable StreamViewHolder holder);
}
