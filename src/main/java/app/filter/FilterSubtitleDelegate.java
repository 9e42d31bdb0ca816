/*
 * Recycler list entry that shows a FilterTitleVm with the subtitle layout. It reports that
 * layout's id and wraps the view's data binding in a FilterSubtitleViewHolder. On bind it runs the
 * base binding before handing itself and the payloads to the holder.
 */
package app.filter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.BaseFormBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSubtitleDelegate extends ModelItem<FilterTitleVm, FilterSubtitleViewHolder> {
    private final int layoutId;

    public FilterSubtitleDelegate(FilterTitleVm model) {
        super(model);
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.layoutId = LayoutIds.item_filter_subtitle;
    }

    @Override
    public FilterSubtitleViewHolder createViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // The view must be the root of a data-binding layout whose binding is a BaseFormBinding.
        // With no binding the null-pointer throw below runs, and another binding type fails the
        // cast.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            BaseFormBinding binding2 = (BaseFormBinding) binding;

            return new FilterSubtitleViewHolder(binding2);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void bindViewHolder(FilterSubtitleViewHolder holder, List<Object> list) {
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
