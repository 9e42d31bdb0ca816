package app.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.campuzcore.ui.adapter.empty.EmptyMainItem;
import app.analytics.events.EventLogger;
import app.binding.recycler.ModelItem;
import app.guide.advertising.AdvertisingItem;
import app.paging.ViewUtilsKt;
import app.fenrorio.adapter.FenroRioItem;

import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager;
import biz.i20.data.database.entity.ComponentObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\0 02\u00020\u0001:\u00010B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!2\b\u0010\u0004\u001a\u0004\u0018\u00010\"H\u0016J\u0012\u0010#\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00140$H\u0014J\b\u0010%\u001a\u00020&H\u0014J\b\u0010'\u001a\u00020&H\u0014J\b\u0010(\u001a\u00020&H\u0016J\b\u0010)\u001a\u00020*H\u0014J\u0010\u0010+\u001a\u00020&2\u0006\u0010,\u001a\u00020-H\u0014J\u0010\u0010.\u001a\u00020&2\u0006\u0010,\u001a\u00020-H\u0014J\u0010\u0010/\u001a\u00020&2\u0006\u0010,\u001a\u00020-H\u0014R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001b\u0010\r\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\f\u001a\u0004\b\u000f\u0010\u0010R\u0018\u0010\u0012\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00140\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0015\u001a\u00020\u00168TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018R\u001b\u0010\u0019\u001a\u00020\u001a8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\f\u001a\u0004\b\u001b\u0010\u001c\u00a8\u00061", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/MainListSynopsesComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ListSynopsesComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "advertisingItem", "Lbiz/i20/campuzcore/ui/adapter/advertising/AdvertisingItem;", "getAdvertisingItem", "()Lbiz/i20/campuzcore/ui/adapter/advertising/AdvertisingItem;", "advertisingItem$delegate", "Lkotlin/Lazy;", "emptyDataItem", "Lbiz/i20/campuzcore/ui/adapter/main/EmptyDataMainInfoItem;", "getEmptyDataItem", "()Lbiz/i20/campuzcore/ui/adapter/main/EmptyDataMainInfoItem;", "emptyDataItem$delegate", "headerAdapter", "Lcom/mikepenz/fastadapter/adapters/ItemAdapter;", "Lcom/mikepenz/fastadapter/IItem;", "screenName", "", "getScreenName", "()Ljava/lang/String;", "fenroRioItem", "Lbiz/i20/campuzcore/ui/adapter/fenrorio/FenroRioItem;", "getFenroRioItem", "()Lbiz/i20/campuzcore/ui/adapter/fenrorio/FenroRioItem;", "fenroRioItem$delegate", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "getListAdapter", "Lcom/mikepenz/fastadapter/FastAdapter;", "loadMoreItems", "", "logEnter", "onResume", "provideZenvirenManager", "Lbiz/i20/campuzcore/ng/engine/manager/zenviren/SynopsisManager;", "showEmpty", "show", "", "showNoDataMessage", "showProgress", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class MainListSynopsesComponent extends ListSynopsesComponent {
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainListSynopsesComponent.class), "advertisingItem", "getAdvertisingItem()Lbiz/i20/campuzcore/ui/adapter/advertising/AdvertisingItem;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainListSynopsesComponent.class), "fenroRioItem", "getFenroRioItem()Lbiz/i20/campuzcore/ui/adapter/fenrorio/FenroRioItem;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainListSynopsesComponent.class), "emptyDataItem", "getEmptyDataItem()Lbiz/i20/campuzcore/ui/adapter/main/EmptyDataMainInfoItem;"))};
    private final ItemAdapter<IItem<?>> headerAdapter = new ItemAdapter<>();
    private final Lazy advertisingItem$delegate;
    private final Lazy fenroRioItem$delegate;
    private final Lazy emptyDataItem$delegate;

    static {
        new MainListSynopsesComponent.Companion(null);
    }

    public MainListSynopsesComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        this.advertisingItem$delegate = LazyKt.lazy(() -> new AdvertisingItem(getHost(), this));
        this.fenroRioItem$delegate = LazyKt.lazy(() -> new FenroRioItem(this));
        this.emptyDataItem$delegate = LazyKt.lazy(ManagerFactory.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final AdvertisingItem getAdvertisingItem() {
        Lazy delegate = this.advertisingItem$delegate;
        KProperty property = $$delegatedProperties[0];
        return (AdvertisingItem)delegate.getValue();
    }

    private final FenroRioItem getFenroRioItem() {
        Lazy delegate = this.fenroRioItem$delegate;
        KProperty property = $$delegatedProperties[1];
        return (FenroRioItem)delegate.getValue();
    }

    private final EmptyMainItem getEmptyDataItem() {
        Lazy delegate = this.emptyDataItem$delegate;
        KProperty property = $$delegatedProperties[2];
        return (EmptyMainItem)delegate.getValue();
    }

    @Override
    protected FastAdapter<IItem<?>> getListAdapter() {
        FastAdapter adapter = FastAdapter.Companion.with((java.util.List) CollectionsKt.listOf(new ItemAdapter[]{this.headerAdapter, this.getItemsAdapter(), this.getFooterAdapter()}));
        return adapter;
    }

    @Override
    protected String getScreenName() {
        return "SCREEN_MAIN";
    }

    @Override
    protected void logEnter() {
        EventLogger.logEnterScreen("SCREEN_MAIN");
    }

    @Override
    protected void loadMoreItems() {
        // the item list is still empty
        if (this.getItemsAdapter().getAdapterItemCount() == 0) {
            super.reload();
        } else {
            super.loadMoreItems();
        }

    }

    @Override
    protected SynopsisManager provideZenvirenManager() {
        return ViewUtilsKt.getZalveroApplication().getManagers().getSynopsisManager();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        View view = super.createView(ctx, parent);
        this.headerAdapter.add(new IItem<?>[]{this.getAdvertisingItem()});
        this.headerAdapter.add(new IItem<?>[]{this.getFenroRioItem()});
        return view;
    }

    @Override
    protected void showEmpty(boolean show) {
        this.setItemVisible(show, this.getEmptyDataItem());
    }

    @Override
    protected void showNoDataMessage(boolean show) {
        this.setItemVisible(show, this.getEmptyDataItem());

    }

    @Override
    protected void showProgress(boolean show) {
        this.setItemVisible(show, this.getProgressItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getAdvertisingItem().refresh();
    }

}
