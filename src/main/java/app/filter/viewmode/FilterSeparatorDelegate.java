/*
 * Recycler list entry for a separator row that carries no data; its model is the single Unit
 * instance. It supplies the separator layout id and builds a FilterSeparatorViewHolder from the
 * view's data binding. On bind it runs the base binding before passing itself and the payloads to
 * the holder.
 */
package app.filter.viewmode;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.FilterSeparatorBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSeparatorDelegate extends ModelItem<Unit, FilterSeparatorViewHolder> {
    private final int layoutId;

    public FilterSeparatorDelegate() {
        super(Unit.INSTANCE);
        this.layoutId = LayoutIds.item_filter_separator;
    }

    @Override
    public FilterSeparatorViewHolder createViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // A view without a data binding reaches the null-pointer throw below. One whose binding is
        // not a FilterSeparatorBinding fails the cast.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            FilterSeparatorBinding binding2 = (FilterSeparatorBinding) binding;

            return new FilterSeparatorViewHolder(binding2);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void bindViewHolder(FilterSeparatorViewHolder holder, List<Object> list) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        super.bindViewHolder(holder, list);

        holder.bindItem(this, list);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
