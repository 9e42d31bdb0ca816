/*
 * Wraps a ListEntityComponent as a recycler item and lets the component build, bind and unbind its
 * own view. createView takes the component's view, and createViewHolder binds that view and picks
 * a holder class by the component's runtime type. bindViewHolder passes the holder, its context
 * and the selection flag to bindData, and onViewRecycled calls unbindData with the same holder.
 * The item id starts as the component's identifier, and the view type is the component's own type.
 */
package app.ui.list.items.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.binding.recycler.ModelItem;
import app.home.cards.ListEntityComponent;
import app.list.holder.CompanyViewHolder;
import app.list.holder.EventViewHolder;
import app.list.holder.ListEntityViewHolder;
import app.list.holder.MeetingViewHolder;
import app.list.holder.MenuViewHolder;
import app.list.holder.NewsViewHolder;
import app.list.news.NewsListItem;
import app.meeting.list.MeetingListItem;
import app.push.detail.PushItemViewHolder;
import app.push.detail.PushListItem;
import app.product.list.ProductComponentHolder;
import app.product.list.ProductListItem;
import app.exhibit.list.item.ExhibitListHolder;
import app.exhibit.list.item.ExhibitListItem;
import app.ui.company.list.CompanyListItem;
import app.ui.list.user.ListUserComponent;
import app.ui.list.user.UserListHolder;
import app.base.client.ng.engine.component.list.entity.menu.ItemViewModel;
import biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder;
import biz.i20.campuzcore.ng.engine.component.catalog.CatalogComponentHolder;
import biz.i20.campuzcore.ng.engine.component.catalog.CatalogItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ModelAdapter extends ModelItem<ListEntityComponent, ListEntityViewHolder> {
    /**
     * Starts from the model's identifier and can be replaced through setItemId; getItemId returns
     * whichever value was set last.
     */
    private long stableId;

    @Override
    public long getItemId() {
        return this.stableId;
    }

    @Override
    public void setItemId(long data) {
        this.stableId = data;
    }

    @NotNull
    @Override
    public View createView(@NotNull Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return this.getModel().createView(ctx, parent);
    }

    @NotNull
    @Override
    public ListEntityViewHolder createViewHolder(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // The rows inflate plain layouts; the holders read the row's binding, so it is bound here.
        androidx.databinding.DataBindingUtil.bind(v);
        ListEntityComponent component = getModel();
        // The checks run top to bottom and the first matching type wins, so a component that is an
        // instance of two listed types gets the earlier holder. Any other component gets the base
        // ListEntityViewHolder, so new types must be placed before that fallback.
        return component instanceof EventListItemHolder
                ? new EventViewHolder(v)
                : component instanceof MeetingListItem
                ? new MeetingViewHolder(v)
                : component instanceof PushListItem
                ? new PushItemViewHolder(v)
                : component instanceof NewsListItem
                ? new NewsViewHolder(v)
                : component instanceof ItemViewModel
                ? new MenuViewHolder(v)
                : component instanceof CompanyListItem
                ? new CompanyViewHolder(v)
                : component instanceof CatalogItem
                ? new CatalogComponentHolder(v)
                : component instanceof ProductListItem
                ? new ProductComponentHolder(v)
                : component instanceof ExhibitListItem
                ? new ExhibitListHolder(v)
                : component instanceof ListUserComponent
                ? new UserListHolder(v)
                : new ListEntityViewHolder(v);

    }

    @Override
    public void onViewRecycled(@NotNull ListEntityViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        super.onViewRecycled(holder);
        // The base recycle step runs first, then unbindData gets the holder being recycled,
        // pairing each bindData call with an unbind.
        this.getModel().unbindData(holder);
    }

    @Override
    public void bindViewHolder(@NotNull ListEntityViewHolder holder, @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindViewHolder(holder, payloads);
        ListEntityComponent component = getModel();
        Context ctx = holder.getRoot().getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "holder.root.context");
        // The context comes from the holder's root view, and the item's isSelected value is passed
        // as the third argument.
        component.bindData(ctx, holder, isSelected());
    }

    @Override
    public int getViewType() {
        // Components that report the same type share recycled holders, so those components should
        // map to the same holder class in createViewHolder.
        return this.getModel().getType();
    }

    @Override
    public int getLayoutRes() {
        // Zero, because createView supplies the view and nothing is inflated from a resource here.
        return 0;
    }

    public ModelAdapter(@NotNull ListEntityComponent model) {
        super(model);
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.stableId = model.getIdentifier();
    }
}
