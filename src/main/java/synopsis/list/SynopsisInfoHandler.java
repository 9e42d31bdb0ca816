/*
 * Drives a list made of three sections: header, items and footer. The backing lists
 * adapterHeaderItems, adapterItems and adapterFooterItems are where every edit lands. headerItems,
 * items and footerItems are the lists actually pushed into the section adapters by the update
 * methods. Normally each displayed list is the same object as its backing list.
 * enableAutoLoad(true) points them at fresh empty lists, so edits are kept but not shown until it
 * is called with false. The footer state items must be registered through their setters before any
 * show or handle call that touches them, or a RuntimeException is thrown.
 */
package synopsis.list;

import app.binding.recycler.ModelItem;
import app.platform.core.util.result.ApiResult;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisInfoItem;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem2;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisProvider;
import app.synopsis.request.Synopsis;
import app.ui.component.DCComponent;
import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Builds one FastAdapter out of a header, an item and a footer ItemAdapter for a synopsis list.
 * The footer holds the state items (progress, load more, empty data, connection error),
 * which are shown or hidden through showFooterItem.
 */
public final class SynopsisInfoHandler {

    static {
        new Companion(null);
    }

    /**
     * Built on first use by getAdapter and reused afterwards, so the click listener and the
     * sections stay on one instance.
     */
    private FastAdapter<ModelItem<?, ?>> adapter;
    private final DCComponent component;
    private final ItemAdapter<ModelItem<?, ?>> itemsAdapter;
    private final ItemAdapter<ModelItem<?, ?>> headerAdapter;
    private final ItemAdapter<ModelItem<?, ?>> footerAdapter;
    /**
     * Displayed header list, either the same object as adapterHeaderItems or an empty list set by
     * enableAutoLoad(true).
     */
    private List<ModelItem<?, ?>> headerItems;
    private final List<ModelItem<?, ?>> adapterHeaderItems;
    /**
     * The four footer state items stay null until their setters run.
     */
    private ModelItem<?, ?> progressItem;
    private ModelItem<?, ?> loadMoreItem;
    private ModelItem<?, ?> connectionErrorItem;
    private ModelItem<?, ?> emptyDataInfoItem;
    private List<ModelItem<?, ?>> footerItems;
    private final List<ModelItem<?, ?>> adapterFooterItems;
    private List<ModelItem<?, ?>> items;
    private final List<ModelItem<?, ?>> adapterItems;

    public SynopsisInfoHandler(DCComponent component) {
        this.component = component;
        this.itemsAdapter = new ItemAdapter();
        this.headerAdapter = new ItemAdapter();
        this.footerAdapter = new ItemAdapter();
        // Each displayed list starts as the very same object as its backing list, so edits show as
        // soon as the matching update runs.
        List list = new ArrayList();
        this.adapterHeaderItems = list;
        this.headerItems = list;
        List list2 = new ArrayList();
        this.adapterFooterItems = list2;
        this.footerItems = list2;
        List list3 = new ArrayList();
        this.adapterItems = list3;
        this.items = list3;
    }

    /**
     * Removes every occurrence of the item, then appends it when z is true, so a shown state item
     * moves to the end. For example, footer [progress, loadMore] becomes [loadMore, progress]
     * after showProgressItem(true). Hiding an item that is not present is harmless.
     */
    private final void showFooterItem(boolean z, ModelItem<?, ?> modelItem, String str) {
        if (modelItem != null) {
            List list = this.adapterFooterItems;
            list.removeAll(CollectionsKt.listOf(modelItem));
            if (z) {
                this.adapterFooterItems.add(modelItem);
            }
        } else {
            // A null item gives, for example, "You should define progress item!" and skips the
            // footer update.
            throw new RuntimeException("You should define " + str + " item!");
        }
        updateFooters();
    }

    private final void updateAll() {
        updateHeaders();
        updateFooters();
        updateItems();
    }

    private final void updateFooters() {
        // FastAdapterDiffUtil.set diffs the adapter's current contents against the list and
        // applies only the changes.
        FastAdapterDiffUtil.INSTANCE.set(this.footerAdapter, this.footerItems);
    }

    private final void updateHeaders() {
        // The sort acts on the backing header list, which is also the displayed one unless
        // auto-load is on.
        sortHeaders();
        FastAdapterDiffUtil.INSTANCE.set(this.headerAdapter, this.headerItems);
    }

    private final void updateItems() {
        FastAdapterDiffUtil.INSTANCE.set(this.itemsAdapter, this.items);
    }

    public final FastAdapter<ModelItem<?, ?>> getAdapter() {
        if (this.adapter == null) {
            // The list order fixes the section order: headers first, then items, then footers.
            this.adapter = FastAdapter.Companion.with(CollectionsKt.listOf(this.headerAdapter, this.itemsAdapter, this.footerAdapter));
        }
        FastAdapter<ModelItem<?, ?>> fastAdapter = this.adapter;
        if (fastAdapter != null) {
            return fastAdapter;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void showSynopsisInfo(Synopsis synopsis) {
        if (synopsis == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Drops any earlier SynopsisInfoItem so the header holds at most one, placed after any
        // other headers.
        SynopsisInfoItem synopsisInfoItem = new SynopsisInfoItem(this.component, synopsis);
        List list = this.adapterHeaderItems;
        list.removeAll(CollectionsKt.filterIsInstance((Iterable) list, SynopsisInfoItem.class));
        this.adapterHeaderItems.add(synopsisInfoItem);
        updateHeaders();
    }

    public final void setConnectionErrorItem(ModelItem<?, ?> modelItem) {
        this.connectionErrorItem = modelItem;
    }

    /**
     * An error body with code 0 means there is no data; any other error shows the load more item.
     */
    public final void handleListError(ApiResult<?> apiResult) {
        // Syncs the items first, so the count check below sees the current list.
        // setFullScreen(false) hides the progress item and throws if none was set.
        updateItems();
        setFullScreen(false);
        timber.log.Timber.e(apiResult.getThrowable());
        ErrorResponse errorInfo = apiResult.getErrorInfo();
        if (errorInfo != null) {
            ErrorBody errorBody = errorInfo.getError();
            // Only code 0 with an empty list shows the empty-data item. Code 0 with items already
            // present changes no footer.
            if (errorBody != null && errorBody.getCode() == 0) {
                if (getItemsCount() == 0) {
                    showEmptyDataInfoItem(true);
                    showConnectionErrorItem(false);
                }
                return;
            }
        }
        // Reached when there is no error info, no error body, or a nonzero code. This needs both
        // the empty-data and load-more items to be set.
        showEmptyDataInfoItem(false);
        showLoadMoreItem(true);
    }

    public final void onItemDeleted(String str) {
        // Looks for the first SynopsisProvider whose synopsis UUID equals str. areEqual also
        // matches two nulls.
        Iterator it = CollectionsKt.filterIsInstance((Iterable) this.adapterItems, SynopsisProvider.class).iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual((Object) ((SynopsisProvider) next).getSynopsis().getUuid(), (Object) str)) {
                obj = next;
                break;
            }
        }
        // A match that is not a ModelItem is treated as no match. Only the first match is removed,
        // and the list is pushed even when nothing changed.
        ModelItem modelItem = (ModelItem) (!(obj instanceof ModelItem) ? null : obj);
        if (modelItem != null) {
            this.adapterItems.remove(modelItem);
        }
        updateItems();
    }

    public final void addItems(List<? extends ModelItem<?, ?>> list) {
        // Appends at the end with no duplicate check.
        this.adapterItems.addAll(list);
        updateItems();
    }

    public final void setOnItemClickListener(Function1<? super ModelItem<?, ?>, Unit> listener) {
        // Each call replaces the previous click listener. The adapter is built here if it does not
        // exist yet.
        ItemClickCallback itemClickCallback = new ItemClickCallback(listener);
        getAdapter().setOnClickListener(itemClickCallback);
    }

    public final void setFullScreen(boolean z) {
        showProgressItem(z);
    }

    /**
     * Counts what the item adapter shows, which is 0 while auto-load is on even when adapterItems
     * holds entries.
     */
    public final int getItemsCount() {
        return this.itemsAdapter.getAdapterItemCount();
    }

    /**
     * Collects the SynopsisItem2 entries and picks the first whose synopsis equals the given one
     * by equals().
     */
    public final void updateItem(Synopsis synopsis) {
        Iterable iterable = this.adapterItems;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            ModelItem modelItem = (ModelItem) next;
            if (!(modelItem instanceof SynopsisItem2)) {
                modelItem = null;
            }
            SynopsisItem2 synopsisItem = (SynopsisItem2) modelItem;
            if (synopsisItem != null) {
                arrayList.add(synopsisItem);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (Intrinsics.areEqual(((SynopsisItem2) next2).getSynopsis(), synopsis)) {
                obj = next2;
                break;
            }
        }
        SynopsisItem2 synopsisItem2 = (SynopsisItem2) obj;
        // Kotlin function reference to onItemDeleted. getName, getOwner and getSignature let
        // Kotlin reflection describe it.
        final class OnItemDeletedReference extends FunctionReference implements Function1 {
            OnItemDeletedReference(SynopsisInfoHandler synopsisInfoHandler) {
                super(1, synopsisInfoHandler);
            }

            @Override
            public final String getName() {
                return "onItemDeleted";
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SynopsisInfoHandler.class);
            }

            @Override
            public final String getSignature() {
                return "onItemDeleted(Ljava/lang/String;)V";
            }

            public final void invoke(String str) {
                ((SynopsisInfoHandler) this.receiver).onItemDeleted(str);
            }
        }
        // The new item's delete callback routes back to onItemDeleted on this handler.
        ModelItem synopsisItem3 = new SynopsisItem2(this.component, synopsis, new OnItemDeletedReference(this));
        if (synopsisItem2 != null) {
            // The found item came from adapterItems, so indexOf is at least 0 and the replacement
            // keeps its position. With no match, the new item is discarded.
            this.adapterItems.set(this.adapterItems.indexOf(synopsisItem2), synopsisItem3);
        }
        updateItems();
    }

    public final void setEmptyDataInfoItem(ModelItem<?, ?> modelItem) {
        this.emptyDataInfoItem = modelItem;
    }

    /**
     * When enabled, the adapters show fresh empty lists; otherwise they show the collected
     * header, footer and item lists again.
     */
    public final void enableAutoLoad(boolean z) {
        // true pushes empty lists, clearing all three sections on screen. false points the
        // displayed lists back at the backing lists and pushes their contents.
        if (z) {
            this.headerItems = new ArrayList();
            this.footerItems = new ArrayList();
            this.items = new ArrayList();
            updateAll();
        } else {
            this.headerItems = this.adapterHeaderItems;
            this.footerItems = this.adapterFooterItems;
            this.items = this.adapterItems;
        }
        updateAll();
    }

    public final void reset() {
        // Clears only the middle section; headers and footers stay.
        this.adapterItems.clear();
        updateItems();
    }

    public final void setLoadMoreItem(ModelItem<?, ?> modelItem) {
        this.loadMoreItem = modelItem;
    }

    public final void showConnectionErrorItem(boolean z) {
        showFooterItem(z, this.connectionErrorItem, "connectionErrorItem");
    }

    public final void sortHeaders() {
        // HeaderOrderComparator returns 0 for every pair and sortWith is stable, so the headers
        // keep their insertion order.
        CollectionsKt.sortWith(this.adapterHeaderItems, HeaderOrderComparator.INSTANCE);
    }

    public final void setProgressItem(ModelItem<?, ?> modelItem) {
        this.progressItem = modelItem;
    }

    public final void showEmptyDataInfoItem(boolean z) {
        showFooterItem(z, this.emptyDataInfoItem, "emptyDataInfo");
    }

    public final void showLoadMoreItem(boolean z) {
        showFooterItem(z, this.loadMoreItem, "loadMore");
    }

    public final void showProgressItem(boolean z) {
        // The progress item doubles as the full-screen state through setFullScreen.
        showFooterItem(z, this.progressItem, "progress");
    }

    /**
     * Has no members besides its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
