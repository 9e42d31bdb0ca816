/*
 * Recycler list entry for a checkbox filter section that wraps a FilterCheckboxesModelItems and
 * uses the checkbox-section layout. It builds a FilterCheckboxesViewHolder from the view's
 * LinearContainerBinding. On bind it runs the base binding before passing itself and the payloads
 * to the holder.
 */
package app.filter.viewmode.checkboxes;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.LinearContainerBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckboxesDelegate extends ModelItem<FilterCheckboxesModelItems, FilterCheckboxesViewHolder> {
    private final int layoutId;

    public FilterCheckboxesDelegate(FilterCheckboxesModelItems model) {
        super(model);
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.layoutId = LayoutIds.item_filter_viewmode_checkboxes;
    }

    @Override
    public FilterCheckboxesViewHolder createViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // The view must be the root of a data-binding layout backed by a LinearContainerBinding,
        // the container the holder fills with one checkbox view per option. With no binding the
        // null-pointer throw below runs, and another binding type fails the cast.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            LinearContainerBinding binding2 = (LinearContainerBinding) binding;

            return new FilterCheckboxesViewHolder(binding2);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void bindViewHolder(FilterCheckboxesViewHolder holder, List<Object> list) {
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
