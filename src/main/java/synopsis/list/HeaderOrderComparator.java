package synopsis.list;

import app.binding.recycler.ModelItem;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisInfoItem;

import java.util.Comparator;

/**
 * Comparator used to sort the header items; it treats every pair of items as equal.
 */
final class HeaderOrderComparator<T> implements Comparator<ModelItem<?, ?>> {
    /**
     * One shared instance. It holds no state, so it can be used by every sort.
     */
    public static final HeaderOrderComparator INSTANCE = new HeaderOrderComparator();

    HeaderOrderComparator() {
    }

    @Override
    public final int compare(ModelItem<?, ?> modelItem, ModelItem<?, ?> modelItem2) {
        boolean z = modelItem instanceof SynopsisInfoItem;
        // Always returns 0, so the sort is stable and keeps the header items in the order they
        // were added.
        return 0;
    }
}
