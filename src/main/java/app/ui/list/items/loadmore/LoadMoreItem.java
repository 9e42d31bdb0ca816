/*
 * A list row with a fixed progress layout and no data of its own; createViewHolder wraps the
 * inflated view in a LoadMoreViewHolder.
 */
package app.ui.list.items.loadmore;

import android.view.View;

import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreItem extends ModelItem<Object, LoadMoreViewHolder> {
    private final int layoutRes;

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @NotNull
    @Override
    public LoadMoreViewHolder createViewHolder(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new LoadMoreViewHolder(v);
    }

    public LoadMoreItem() {
        // The empty-string model carries no data; the row's look comes only from layoutRes.
        super("");
        this.layoutRes = LayoutIds.item_progress_load_more;
    }
}
