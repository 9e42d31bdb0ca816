/*
 * Wraps one Synopsis as a list row that inflates the item_synopsis_without_preview layout and
 * shows it through a SynopsisWithoutPreviewVh. createViewHolder binds the inflated view and builds
 * that holder with the component, the binding and the deletion callback, in that order. bindView
 * runs the ModelItem binding first and then hands this row and the payloads to the holder.
 * Equality depends only on the synopsis id, and this class does not override the identifier
 * accessors.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.ItemSynopsisWithoutPreviewBinding;
import app.synopsis.request.Synopsis;
import app.ui.component.DCComponent;
import app.synopsis.viewholder.SynopsisWithoutPreviewVh;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SynopsisNoPreviewItem extends ModelItem<Synopsis, SynopsisWithoutPreviewVh> implements SynopsisProvider {

    private final DCComponent component;

    private final Synopsis fragment;

    private final Function1<String, Unit> onSynopsisDeleted;

    private final int layoutRes;

    public SynopsisNoPreviewItem(DCComponent component, Synopsis fragment, Function1<? super String, Unit> onSynopsisDeleted) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(onSynopsisDeleted, "onSynopsisDeleted");
        this.component = component;
        this.fragment = fragment;
        // Only the declared type changes: a function that accepts any supertype of String also
        // accepts a String.
        this.onSynopsisDeleted = (Function1<String, Unit>) onSynopsisDeleted;
        this.layoutRes = LayoutIds.item_synopsis_without_preview;
    }

    @Override
    public SynopsisWithoutPreviewVh createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        DCComponent component = this.component;
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            // The binding must be an ItemSynopsisWithoutPreviewBinding or the cast throws. A missing binding ends
            // in the NullPointerException below.
            return new SynopsisWithoutPreviewVh(component, (ItemSynopsisWithoutPreviewBinding) binding, this.onSynopsisDeleted);
        }
        Intrinsics.throwNpe();
        // Never reached, because throwNpe always throws; it only ends the method without a return
        // value.
        throw null;
    }

    @Override
    public void bindView(SynopsisWithoutPreviewVh holder, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The ModelItem binding runs before the holder receives this row and the payloads.
        super.bindView(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public boolean equals(Object other) {
        // Rows that wrap different Synopsis objects with the same id, for example 12, count as
        // equal.
        return (other instanceof SynopsisNoPreviewItem) && getId() == ((SynopsisNoPreviewItem) other).getId();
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
