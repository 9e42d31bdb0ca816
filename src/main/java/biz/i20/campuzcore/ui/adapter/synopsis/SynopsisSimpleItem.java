/*
 * Wraps one Synopsis as a text-only list row. createViewHolder binds the inflated item_synopsis
 * view as a SynopsisSimpleBinding and builds a SynopsisTextVh from it and the component. This row
 * takes no deletion callback. bindView runs the ModelItem binding first and then hands this row
 * and the payloads to the holder. A view type of its own keeps its holders apart from other rows,
 * and equality depends only on the synopsis id.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.SynopsisSimpleBinding;
import app.synopsis.request.Synopsis;
import app.ui.component.DCComponent;
import app.synopsis.viewholder.SynopsisTextVh;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SynopsisSimpleItem extends ModelItem<Synopsis, SynopsisTextVh> implements SynopsisProvider {

    private final DCComponent component;

    private final Synopsis fragment;

    private final int layoutRes;

    public SynopsisSimpleItem(DCComponent component, Synopsis fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.component = component;
        this.fragment = fragment;
        this.layoutRes = LayoutIds.item_synopsis;
    }

    @Override
    public SynopsisTextVh createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        DCComponent component = this.component;
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            // The binding must be a SynopsisSimpleBinding, or this cast throws ClassCastException.
            return new SynopsisTextVh(component, (SynopsisSimpleBinding) binding);
        }
        Intrinsics.throwNpe();
        // Never reached, because throwNpe always throws.
        throw null;
    }

    @Override
    public void bindView(SynopsisTextVh holder, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindView(holder, payloads);
        // Runs after the ModelItem binding so the holder sees the row after the base step.
        holder.bindItem(this, payloads);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public int getViewType() {
        // SynopsisItem2 inflates the same layout into a SynopsisVh, so this row names its own type
        // and the adapter never hands it that holder.
        return SynopsisSimpleItem.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Two rows that both wrap id 5 are equal even if they hold different Synopsis objects.
        return (other instanceof SynopsisSimpleItem) && getId() == ((SynopsisSimpleItem) other).getId();
    }

    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public Synopsis getSynopsis() {
        return this.fragment;
    }

    public final Synopsis getFragment() {
        return this.fragment;
    }
}
