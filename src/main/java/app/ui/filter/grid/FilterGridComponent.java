/*
 * A list component that lays its items out in a two-span grid, with each item filling one cell,
 * and builds each item through the shared component factory.
 */
package app.ui.filter.grid;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import app.home.cards.ListEntityComponent;
import app.engine.manager.ComponentFactory;
import biz.i20.data.database.entity.ViewComponentObject;

public final class FilterGridComponent extends ListComponent {

    static {
        new Companion();
    }

    public FilterGridComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context ctx) {
        // Two spans along getOrientation(), not reversed; with vertical orientation this gives two
        // columns.
        GridLayoutManager layoutManager = new GridLayoutManager(ctx, 2, getOrientation(), false);
        layoutManager.setSpanSizeLookup(new SpanLookup());
        return layoutManager;
    }

    @Override
    protected ListEntityComponent createItem(ViewComponentObject itemObj) {
        // The factory picks the concrete item class for each object, and this grid is passed in as
        // the item's parent.
        return ComponentFactory.INSTANCE.createListComponent(itemObj, this);
    }

    // Every item takes a single span
    public static final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
        SpanLookup() {}

        @Override
        public int getSpanSize(int i) {
            return 1;
        }
    }

    public static final class Companion {
        private Companion() {}
    }

}
