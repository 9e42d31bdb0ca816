/*
 * Builds one list row that holds a nested, paginated list of dossier thumbnails. The constructor
 * subscribes to the paginator's stream. Each emitted page result is unwrapped to its response,
 * then to its dossier list, then mapped to FenroRioVm models. onMoreLoaded then appends those
 * models as VideoSetThumbItem entries to an ItemAdapter that this item owns. Because that adapter
 * lives on the item rather than on a view holder, bindViewHolder hands the same accumulated
 * adapter to every holder that binds this row. Stream errors go to Timber.
 */
package app.fenrorio.adapter;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.binding.recycler.ModelItem;
import app.platform.core.util.result.ApiResult;
import app.databinding.LayoutIds;
import app.network.response.ListResponse;
import app.model.server.protobrain.response.ServerDossier;
import app.ui.binding.ViewFenroRioBinding;
import app.ui.component.DCComponent;
import app.fenrorio.viewholder.VideoSetThumbItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.client.core.ui.adapter.fenrorio.model.FenroRioVm;

public final class FenroRioItem extends ModelItem<Unit, FenroRioVh> {
    private final int layoutRes;
    private final DCComponent component;
    /**
     * Owned by this item and filled only by onMoreLoaded, so pages accumulate here across rebinds
     * and each new page is appended after the earlier ones.
     */
    private final com.mikepenz.fastadapter.adapters.ItemAdapter<ModelItem<?, ?>> itemAdapter;
    private final FenroRioPaginator paginator;

    public FenroRioItem(DCComponent component) {
        super(Unit.INSTANCE);
        Intrinsics.checkParameterIsNotNull(component, "component");

        this.component = component;

        this.itemAdapter = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();

        // The paginator is created before the subscription below so that its data stream exists
        // when the chain is built.
        this.paginator = new FenroRioPaginator(this.component);
        // Each page passes through two steps: ApiResult to its ListResponse model, then that
        // response to its list of ServerDossier.
        Observable paginatorObservable = this.paginator
                .observeData()
                .map(FenroRioItem.ResponseUnwrapper.instance)
                .map(FenroRioItem.ResponseItemsExtractor.instance);

        Observable itemsObservable = paginatorObservable.map(FenroRioItem.ItemMapper.instance);

        // Wraps this instance's onMoreLoaded as a Kotlin function so that FunctionConsumer can
        // adapt it to RxJava's Consumer.
        MoreLoadedFunction moreLoaded = new MoreLoadedFunction(this);
        FunctionConsumer onNext = new FunctionConsumer(moreLoaded);

        FenroRioItem.ErrorLogger errorLogger = FenroRioItem.ErrorLogger.instance;
        FunctionConsumer onError = errorLogger != null ? new FunctionConsumer(errorLogger) : null;

        // The subscription is made in the constructor, so loaded pages reach the adapter whether
        // or not a view holder is currently bound.
        itemsObservable.subscribe(onNext, onError);
        this.layoutRes = LayoutIds.view_video_set_list;
    }

    private void onMoreLoaded(List<FenroRioVm> data) {
        // collectionSizeOrDefault returns the list's own size for any Collection, so the ArrayList
        // is presized to exactly the incoming page size.
        List<ModelItem<?, ?>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (FenroRioVm item : data) {
            list.add(new VideoSetThumbItem(item));
        }

        // Adds the whole page in one call, appended after the items already loaded.
        this.itemAdapter.add(list);
    }

    @Override
    public FenroRioVh getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout; that case is turned into a NullPointerException. The cast below also requires
        // the view to come from the view_video_set_list layout.
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new FenroRioVh(this.component, (app.client.core.databinding.ViewVideoSetListBinding) binding);
    }

    @Override
    public void bindViewHolder(FenroRioVh holder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The base binding runs first; after it, the holder receives the shared adapter, including
        // any pages loaded while no holder was attached.
        super.bindViewHolder(holder, payloads);
        holder.bind(this.itemAdapter);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Any two FenroRioItem instances compare equal regardless of their component or loaded data.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FenroRioItem;
    }

    /**
     * A Kotlin function reference bound to one FenroRioItem; invoke forwards the list to that
     * item's private onMoreLoaded and returns Unit.
     */
    static final class MoreLoadedFunction extends FunctionReference implements Function1 {
        MoreLoadedFunction(FenroRioItem item) {
            // Arity 1, with the item stored as the reference's receiver.
            super(1, item);
        }

        @Override
        public final kotlin.reflect.KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FenroRioItem.class);
        }

        @Override
        public final String getSignature() {
            return "onMoreLoaded(Ljava/util/List;)V";
        }

        @Override
        public final String getName() {
            return "onMoreLoaded";
        }

        /**
         * Rejects a null list before forwarding to the receiver.
         */
        public final void onMoreLoaded(List<FenroRioVm> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((FenroRioItem) this.receiver).onMoreLoaded(p1);
        }

        @Override
        public Object invoke(Object o) {
            onMoreLoaded((List) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless RxJava mapper shared through its single static instance; it returns the model
     * carried by an ApiResult.
     */
    static final class ResponseUnwrapper<T, R> implements io.reactivex.functions.Function {
        public static final FenroRioItem.ResponseUnwrapper instance = new FenroRioItem.ResponseUnwrapper();

        public final ListResponse<ServerDossier> unwrap(ApiResult<ListResponse<ServerDossier>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getModel();
        }

        @Override
        public Object apply(Object o) {
            return unwrap((ApiResult) o);
        }
    }

    /**
     * Stateless mapper that reads the data list out of a ListResponse page.
     */
    static final class ResponseItemsExtractor<T, R> implements io.reactivex.functions.Function {
        public static final FenroRioItem.ResponseItemsExtractor instance = new FenroRioItem.ResponseItemsExtractor();

        @Override
        public Object apply(Object o) {
            return extractItems((ListResponse) o);
        }

        public final List<ServerDossier> extractItems(ListResponse<ServerDossier> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getDataList();
        }
    }

    /**
     * Stateless mapper from a page of dossiers to view models, in the same order as the page.
     */
    static final class ItemMapper<T, R> implements io.reactivex.functions.Function {
        public static final FenroRioItem.ItemMapper instance = new FenroRioItem.ItemMapper();

        @Override
        public Object apply(Object o) {
            return toItems((List) o);
        }

        /**
         * Each dossier becomes a thumbnail model: its id, image and title.
         */
        public final List<FenroRioVm> toItems(List<ServerDossier> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The size equals the incoming list's size, so the output list needs no regrowth.
            int size = CollectionsKt.collectionSizeOrDefault(it, 10);
            ArrayList<FenroRioVm> list = new ArrayList<>(size);
            for (ServerDossier item : it) {
                int id = item.getId();
                Uri parse = Uri.parse(item.getImage());
                Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(it.data.imageUrl)");
                // The value stored under this name is the dossier's title, which becomes the third
                // FenroRioVm argument.
                String imageUrl = item.getTitle();
                list.add(new FenroRioVm(id, parse, imageUrl));
            }

            return list;
        }
    }

    /**
     * A Kotlin function reference of arity 1 with no receiver, describing Timber.e(Throwable);
     * invoke logs the error and returns Unit.
     */
    static final class ErrorLogger extends FunctionReference implements Function1 {
        public static final FenroRioItem.ErrorLogger instance = new FenroRioItem.ErrorLogger();

        ErrorLogger() {
            super(1);
        }

        @Override
        public final kotlin.reflect.KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(timber.log.Timber.class);
        }

        @Override
        public final String getSignature() {
            return "e(Ljava/lang/Throwable;)V";
        }

        @Override
        public final String getName() {
            return "e";
        }

        public final void logError(Throwable error) {
            timber.log.Timber.e(error);
        }

        @Override
        public Object invoke(Object o) {
            logError((Throwable) o);
            return Unit.INSTANCE;
        }
    }
}
