/*
 * Wraps a DCComponent as a recycler item whose view the component builds itself. createView asks
 * the component for its view, and createViewHolder wraps that view in a plain ComponentViewHolder.
 * Each bind runs the base bind, then hands the item view back to the component through
 * onViewCreated. View types follow the component object's id.
 */
package app.ui.list.items.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.binding.recycler.ModelItem;
import app.ui.component.DCComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ComponentAdapter extends ModelItem<DCComponent, ComponentViewHolder> {
    @Override
    public int getLayoutRes() {
        // No layout resource is used, because createView supplies the view directly.
        return 0;
    }

    @NotNull
    @Override
    public View createView(@NotNull Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return this.getModel().createView(ctx, parent);
    }

    @NotNull
    @Override
    public ComponentViewHolder createViewHolder(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ComponentViewHolder(v);
    }

    @Override
    public void bindViewHolder(@NotNull ComponentViewHolder holder, @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindViewHolder(holder, payloads);
        DCComponent component = this.getModel();
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        // This runs on every bind, not only after inflation, so a recycled view reaches
        // onViewCreated again for each component bound to it.
        component.onViewCreated(itemView);
    }

    @Override
    public int getViewType() {
        // Integer.hashCode returns the int itself, so the view type equals the id: id 42 gives
        // type 42, and components sharing an id share a view type and recycled views.
        return Integer.valueOf(this.getModel().getComponentObject().getId()).hashCode();
    }

    public ComponentAdapter(@NotNull DCComponent model) {
        super(model);
        Intrinsics.checkParameterIsNotNull(model, "model");
    }
}
