package biz.i20.campuzcore.ui.widget.recyclerviewtablayout;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.TitleSubtitleBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom binding item for the DatePager RecyclerView.
 *
 * Associates a DatePagerVm (presentation/model layer) with its view holder and binding logic.
 */
public final class DatePagerItem extends ModelItem<DatePagerVm, DatePagerViewHolder> {

    /** The layout resource ID for this item in RecyclerView. */
    private final int layoutRes = LayoutIds.partial_date_pager_tab;

    /** The ID for RecyclerView; initialised from the model's date. */
    private long itemId;

    /**
     * Creates a DatePagerItem for a given DatePagerVm model.
     *
     * @param model The view-model object for the date cell.
     */
    public DatePagerItem(DatePagerVm model) {
        super(model);
        // Taken once from the model's date. Only setItemId changes it afterwards.
        itemId = model.getLocalDate().toEpochDay();
    }

    /**
     * Returns the item ID.
     */
    @Override
    public long getIdentifier() {
        return itemId;
    }

    /**
     * Binds the given view and wraps the binding in a new view holder.
     */
    @Override
    public DatePagerViewHolder getViewHolder(View v) {
        // Fails with NullPointerException when no binding exists for v.
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding != null)
            return new DatePagerViewHolder((TitleSubtitleBinding2) binding);
        else
            throw new NullPointerException();
    }

    @Override
    public void setIdentifier(long id) {
        this.itemId = id;
    }

    /**
     * Binds this item's data to the given holder and notifies the holder directly.
     */
    @Override
    public void bindView(DatePagerViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // The holder receives the item and payloads only after the base class has bound the model.
        holder.bindItem(this, payloads);
    }

    /**
     * Returns the layout resource ID for this item's view.
     */
    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Compares two DatePagerItem objects for equality based on their DatePagerVm models (LocalDate and dummy status).
     */
    @Override
    public boolean equals(Object other) {
        // Equality delegates to DatePagerVm.equals through Intrinsics.areEqual, which treats two
        // null models as equal.
        return (other instanceof DatePagerItem) && (Intrinsics.areEqual(((DatePagerItem) other).getModel(), this.getModel()));
    }
}
