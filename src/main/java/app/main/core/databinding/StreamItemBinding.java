/*
 * Stream row binding with one text view and a bindable StreamViewHolder set through the abstract
 * setLabel.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.stream.list.StreamViewHolder;

/**
 * Base binding of view_stream_list_item: a stream row whose holder is the label variable.
 */
public abstract class StreamItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    @Bindable
    protected StreamViewHolder mLabel;

    protected StreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setLabel(@Nullable StreamViewHolder label);
}
