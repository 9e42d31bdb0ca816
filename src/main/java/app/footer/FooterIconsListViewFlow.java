package app.footer;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import collection.flow.view.LoadState;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.core.ListViewHolder;
import app.home.cards.ListEntityComponent;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u001e\u0010\u0004\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00060\u0005\u00a2\u0006\u0002\u0010\tJ\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0014J\u0010\u0010\u0010\u001a\u00020\u000b2\u0006\u0010\u0011\u001a\u00020\u0012H\u0002J\u0016\u0010\u0013\u001a\u00020\u000b2\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\u0006H\u0016\u00a8\u0006\u0016", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/footer/FooterIconsListViewFlow;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/ListViewFlow;", "listComponent",
        "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "componentFactory", "Lkotlin/Function1;",
        "", "Lbiz/i20/data/database/object/EntityObject;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;",
        "(Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;Lkotlin/jvm/functions/Function1;)V",
        "adjustProgressBarTo", "", "state", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/LoadState;",
        "vh", "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListViewHolder;", "centerIfNeed", "itemsCounts", "",
        "showItems", "items",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/item/listentity/ListEntityComponentItem;",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class FooterIconsListViewFlow extends EventFlow {

    /** Supplies no item decorations for the footer list. */
    static final class EmptyDecorationFactory extends Lambda implements Function2 {
        EmptyDecorationFactory() {
            super(2);
        }

        public final List<RecyclerView.ItemDecoration> emptyDecorations(Context context, List<EntityObject> list) {
            Intrinsics.checkParameterIsNotNull(context, "<anonymous parameter 0>");
            Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
            return CollectionsKt.emptyList();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return emptyDecorations((Context) p1, (List) p2);
        }

        public static final EmptyDecorationFactory INSTANCE = new EmptyDecorationFactory();
    }

    @Override
    protected void adjustProgressBarTo(LoadState state, ListViewHolder vh) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(vh, "vh");
    }

    @Override
    public void showItems(List<ModelAdapter> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        super.showItems(items);
        centerItems(items.size());
    }

    /** Pads the list horizontally so that the items end up centered. */
    private final void centerItems(final int itemsCounts) {
        getListComponent().getMViewHolder().getList().post(new Runnable() {
            @Override
            public final void run() {
                int parentBounds = getListComponent().getMViewHolder().getRoot().getMeasuredWidth();
                int childBounds = getListComponent().getMViewHolder().getRoot().getMeasuredHeight();
                int startPadding = Math.max((parentBounds - itemsCounts * childBounds) / 2, 0);
                getListComponent().getMViewHolder().getList().setPadding(startPadding, 0, startPadding, 0);
            }
        });
    }

    public FooterIconsListViewFlow(ListComponent listComponent,
            Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>> componentFactory) {
        super(listComponent, null, componentFactory, EmptyDecorationFactory.INSTANCE);
        Intrinsics.checkParameterIsNotNull(listComponent, "listComponent");
        Intrinsics.checkParameterIsNotNull(componentFactory, "componentFactory");
    }
}
