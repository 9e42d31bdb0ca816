/*
 * Wraps a ListEntityComponent as a FastAdapter item. View creation, binding and unbinding are all
 * handed to the component instead of inflating a layout resource. The holder is a plain
 * ListEntityViewHolder around the component's view.
 */
package app.mobile.main.ui.component.core.list.items.model.grid.entry.cell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * A grid cell showing a list entity component: the component makes its view and binds its entity.
 * Each cell has its own view type, so a cell's view is never reused for another component.
 */
public final class ComponentItem extends AbstractItem<ListEntityViewHolder> {
    private final ListEntityComponent component;

    public ComponentItem(ListEntityComponent component) {
        this.component = component;
    }

    public final ListEntityComponent getComponent() {
        return component;
    }

    @Override
    public int getType() {
        return System.identityHashCode(component);
    }

    /** Not used: the component makes the view (createView). */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        return component.generateView(ctx, parent);
    }

    @Override
    public ListEntityViewHolder getViewHolder(View v) {
        return new ListEntityViewHolder(v);
    }

    @Override
    public void bindView(ListEntityViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // The base class binds first; then the component fills the holder, using the context of
        // the holder's item view.
        component.bindData(holder.itemView.getContext(), holder, false);
    }

    @Override
    public void unbindView(ListEntityViewHolder holder) {
        super.unbindView(holder);
        // After the base unbind, the component is given the holder so it can release what it
        // bound.
        component.unbindData(holder);
    }
}
