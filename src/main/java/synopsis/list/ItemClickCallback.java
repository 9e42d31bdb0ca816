/*
 * Forwards a clicked list item to a one-argument listener, in the four-argument click-callback
 * form that FastAdapter's setOnClickListener takes.
 */
package synopsis.list;

import android.view.View;

import app.binding.recycler.ModelItem;

import com.mikepenz.fastadapter.IAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a clicked item on to the listener and leaves the click unconsumed.
 */
final class ItemClickCallback extends Lambda implements Function4 {
    final Function1 listener;

    ItemClickCallback(Function1 listener) {
        super(4);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        return invoke((View) o, (IAdapter) o1, (ModelItem) o2, (Integer) o3);
    }

    /**
     * Only the item reaches the listener; the view, adapter and position are dropped. Returning
     * false leaves the click unconsumed.
     */
    public final boolean invoke(View view, IAdapter<?> adapter, ModelItem<?, ?> item, Integer position) {
        listener.invoke(item);
        return false;
    }
}
