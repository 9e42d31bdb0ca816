/*
 * Base binding for the stream chooser. It holds the list of streams, and its variable is the
 * choose-stream dialog itself. The dialog is set through the abstract setListItem, which the
 * concrete binding implements.
 */
package app.client.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stream.list.StreamChooseDialog;

/**
 * Base binding of view_choose_stream_dialog: the list of streams to choose from.
 */
public abstract class ViewChooseStreamDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    /**
     * Holds the dialog, not a single list item, despite the name; null until set.
     */
    @Bindable
    protected StreamChooseDialog mListItem;

    protected ViewChooseStreamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Accepts null.
     */
    public abstract void setListItem(@Nullable StreamChooseDialog listItem);
}
