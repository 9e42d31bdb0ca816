/*
 * Compares an old and a new list for DiffUtil by indexing into the two lists it holds. Item
 * identity goes through itemsEqual, which subclasses supply, and content equality goes through
 * contentsEqual, which uses equals.
 */
package biz.i20.campuzcore.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ListDiffCallback<Model> extends DiffUtil.Callback {
    private final List<Model> newItems;
    private final List<Model> oldItems;

    public ListDiffCallback(List<? extends Model> oldList, List<? extends Model> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        // The casts only relax the element type for reading. The lists are kept by reference, so
        // changing either one during a diff changes the answers given.
        this.oldItems = (List<Model>) oldList;
        this.newItems = (List<Model>) newList;
    }

    private final Model newItemAt(int position) {
        return this.newItems.get(position);
    }

    private final Model oldItemAt(int position) {
        return this.oldItems.get(position);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return contentsEqual(oldItemAt(oldItemPosition), newItemAt(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return itemsEqual(oldItemAt(oldItemPosition), newItemAt(newItemPosition));
    }

    public boolean contentsEqual(Model oldItem, Model newItem) {
        // A null old item always counts as changed, even when the new item is also null; otherwise
        // the old item's equals decides.
        if (oldItem == null || !oldItem.equals(newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    // Not implemented here; subclasses override it.
    public boolean itemsEqual(Model oldItem, Model newItem) {
        throw null;
    }
}
