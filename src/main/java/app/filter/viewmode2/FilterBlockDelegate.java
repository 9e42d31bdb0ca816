/*
 * Recycler list entry for a filter section in the block view mode that wraps a FilterBlockModel.
 * It supplies the block layout id and builds a FilterBlockViewHolder from the view's GridBinding.
 * On bind it runs the base binding before handing itself and the payloads to the holder.
 */
package app.filter.viewmode2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.GridBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterBlockDelegate extends ModelItem<FilterBlockModel, FilterBlockViewHolder> {
    private final int layoutId;

    public FilterBlockDelegate(FilterBlockModel filterBlockModel) {
        super(filterBlockModel);
        Intrinsics.checkParameterIsNotNull(filterBlockModel, "model");
        this.layoutId = LayoutIds.item_filter_viewmode_block;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public FilterBlockViewHolder createViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // The view must be the root of a data-binding layout backed by a GridBinding. Without a
        // binding the null-pointer throw below runs, and another binding type fails the cast.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            return new FilterBlockViewHolder((GridBinding) binding);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void bindViewHolder(FilterBlockViewHolder filterBlockViewHolder, List<Object> list) {
        Intrinsics.checkParameterIsNotNull(filterBlockViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        super.bindViewHolder(filterBlockViewHolder, list);
        filterBlockViewHolder.bindItem(this, list);
    }
}
