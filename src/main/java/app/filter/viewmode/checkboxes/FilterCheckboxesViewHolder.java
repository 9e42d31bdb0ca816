/*
 * Shows a FilterCheckboxesModelItems as a stack of checkbox views inside one LinearLayout, reusing
 * child views across binds. Each bind first adjusts the container so there are at least as many
 * child views as items, with the first ones visible and any surplus hidden. It then binds each
 * item to the child view at the same index. setModel is routed through bind, so every model
 * assignment also refreshes the child views.
 */
package app.filter.viewmode.checkboxes;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.util.ViewGroupExtensionsKt;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.binding.recycler.BindingViewHolder;
import app.ui.binding.CheckBoxItemBinding;
import app.ui.binding.LinearContainerBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckboxesViewHolder extends BindingViewHolder {
    public FilterCheckboxesViewHolder(LinearContainerBinding linearContainerBinding) {
        super(linearContainerBinding);
        Intrinsics.checkParameterIsNotNull(linearContainerBinding, "binding");
    }

    // Inflates or hides checkbox views so their count matches the items, then binds each item to its view.
    private final void bindItems(FilterCheckboxesModelItems filterCheckboxesModelItems) {
        Iterator it;
        Iterator it2;
        LayoutInflater inflater = BindingContextKt.toInflater(BindingContextKt.getRootContext(getBinding()));
        int layoutId = LayoutIds.item_filter_viewmode_checkboxes_checkbox;
        List items = filterCheckboxesModelItems.getItems();
        int size = items.size();
        LinearLayout root = ((LinearContainerBinding) getBinding()).root;
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        List childViews = ViewGroupExtensionsKt.getChildViews(root);
        int childCount = childViews.size();
        // Positive means more items than views; negative means surplus views. For example, 5 items
        // and 3 views give 2, while 3 items and 5 views give -2.
        int diff = size - childCount;
        if (diff >= 0) {
            it = RangesKt.until(0, diff).iterator();
            while (it.hasNext()) {
                ((IntIterator) it).nextInt();
                // Inflated unattached and then added by addView, so each new view joins the
                // container once.
                ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, ((LinearContainerBinding) getBinding()).root, false);
                Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…out, binding.root, false)");
                ((LinearContainerBinding) getBinding()).root.addView(((CheckBoxItemBinding) inflated).getRoot());
            }
            // Only the views that existed before inflating are in childViews; these are made
            // VISIBLE in case an earlier bind hid them.
            it = childViews.iterator();
            while (it.hasNext()) {
                ((View) it.next()).setVisibility(View.VISIBLE);
            }
        } else if (diff < 0) {
            // Surplus views are kept for reuse rather than removed.
            it = CollectionsKt.take((Iterable) childViews, childCount - diff).iterator();
            while (it.hasNext()) {
                ((View) it.next()).setVisibility(View.VISIBLE);
            }
            it2 = CollectionsKt.takeLast(childViews, Math.abs(diff)).iterator();
            while (it2.hasNext()) {
                ((View) it2.next()).setVisibility(View.GONE);
            }
        }
        LinearLayout root2 = ((LinearContainerBinding) getBinding()).root;
        Intrinsics.checkExpressionValueIsNotNull(root2, "binding.root");
        // The child list is read again because views inflated above are not in childViews.
        List childViews2 = ViewGroupExtensionsKt.getChildViews(root2);
        // Only item indices are visited, so hidden surplus views keep the option they last showed.
        it = CollectionsKt.getIndices((Collection) items).iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            CheckBoxItemBinding itemBinding = null;
            FilterCheckboxItem filterCheckboxItem = (FilterCheckboxItem) CollectionsKt.getOrNull(items, index);
            View view = (View) CollectionsKt.getOrNull(childViews2, index);
            if (view != null) {
                ViewDataBinding viewBinding = DataBindingUtil.bind(view);
                itemBinding = (CheckBoxItemBinding) viewBinding;
            }
            // setOption runs only when both an item and a bound view exist at this index.
            if (!(filterCheckboxItem == null || itemBinding == null)) {
                itemBinding.setOption(filterCheckboxItem);
            }
        }
    }

    public void bind(FilterCheckboxesModelItems filterCheckboxesModelItems) {
        Intrinsics.checkParameterIsNotNull(filterCheckboxesModelItems, "model");
        // Calls the base setModel directly, because this class's setModel routes back into bind
        // and would recurse without end.
        super.setModel(filterCheckboxesModelItems);
        bindItems(filterCheckboxesModelItems);
    }

    @Override
    public void setModel(Object obj) {
        // The object must be a FilterCheckboxesModelItems or the cast fails.
        bind((FilterCheckboxesModelItems) obj);
    }
}
