package app.fenrorio.adapter;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.binding.recycler.BaseItem;
import app.data.result.ApiResult;
import app.databinding.LayoutIds;
import app.network.response.ListResponse;
import app.profile.response.VideoSetItem;
import app.ui.binding.ViewFenroRioBinding;
import app.ui.component.DCComponent;
import app.fenrorio.viewholder.VideoSetThumbItem;

import i.e.r_2;

import java.util.ArrayList;
import java.util.List;

import k.a0;
import k.d0.n_2;
import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.j_2;
import k.i0.d.x;

import ui.fenrorio.model.FenroRioVm;

/**
 * One list row that hosts a nested paged list of video sets. The model is Unit because the row
 * carries no data of its own.
 */
public final class FenroRioItem extends BaseItem<a0, FenroRioVh> {
    private final int layoutRes;
    private final DCComponent component;
    /**
     * Shared by every holder that binds this item, so pages already loaded survive view recycling.
     */
    private final f.m.a.v.a<BaseItem<?, ?>> itemAdapter;
    private final FenroRioPaginator paginator;

    public FenroRioItem(DCComponent component) {
        super(a0.a);
        k.i0.d.j_2.b(component, "component");

        this.component = component;

        this.itemAdapter = new f.m.a.v.a<>();

        this.paginator = new FenroRioPaginator(this.component);
        // The pipeline unwraps the API result, takes the page's item list, maps it to view models,
        // and then appends them.
        r_2 paginatorObservable = this.paginator
                .observeData()
                .g(FenroRioItem.ResponseUnwrapper.instance)
                .g(FenroRioItem.ResponseItemsExtractor.instance);

        r_2 itemsObservable = paginatorObservable.g(FenroRioItem.ItemMapper.instance);

        MoreLoadedFunction moreLoaded = new MoreLoadedFunction(this);
        FunctionConsumer onNext = new FunctionConsumer(moreLoaded);

        FenroRioItem.ErrorLogger errorLogger = FenroRioItem.ErrorLogger.instance;
        // The null check is always true for the static instance. Errors are only logged, so a
        // failed page adds nothing.
        FunctionConsumer onError = errorLogger != null ? new FunctionConsumer(errorLogger) : null;

        // Subscribes once in the constructor. Pages arrive whether or not a view is bound.
        itemsObservable.a(onNext, onError);
        this.layoutRes = LayoutIds.view_video_set_list;
    }

    /**
     * Appends rather than replaces, so each page adds to the earlier ones.
     */
    private void onMoreLoaded(List<FenroRioVm> data) {
        List<BaseItem<?, ?>> list = new ArrayList<>(n_2.a(data, 10));
        for (FenroRioVm item : data) {
            list.add(new VideoSetThumbItem(item));
        }

        this.itemAdapter.a(list);
    }

    @Override
    public FenroRioVh getViewHolder(View v) {
        k.i0.d.j_2.b(v, "v");
        // Throws if the view was not inflated through data binding.
        ViewDataBinding binding = g_2.a(v);
        if (binding == null) {
            j_2.a();
            throw null;
        }
        return new FenroRioVh(this.component, (ViewFenroRioBinding) binding);
    }

    @Override
    public void bindView(FenroRioVh holder, List<Object> payloads) {
        k.i0.d.j_2.b(holder, "holder");
        k.i0.d.j_2.b(payloads, "payloads");
        super.bindView(holder, payloads);
        holder.setAdapter(this.itemAdapter);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * All instances count as equal. This is fine because the row is singular and its contents live
     * in the adapter.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FenroRioItem;
    }

    static final class MoreLoadedFunction extends i_2 implements l_2 {
        MoreLoadedFunction(FenroRioItem item) {
            super(1, item);
        }

        @Override
        public final k.m0.d_2 j() {
            return x.a(FenroRioItem.class);
        }

        @Override
        public final String l() {
            return "onMoreLoaded(Ljava/util/List;)V";
        }

        @Override
        public final String a() {
            return "onMoreLoaded";
        }

        public final void onMoreLoaded(List<FenroRioVm> p1) {
            k.i0.d.j_2.b(p1, "p1");
            ((FenroRioItem) this.e_4).onMoreLoaded(p1);
        }

        @Override
        public Object c(Object o) {
            onMoreLoaded((List) o);
            return a0.a;
        }
    }

    static final class ResponseUnwrapper<T, R> implements i.e.h0.g_2 {
        public static final FenroRioItem.ResponseUnwrapper instance = new FenroRioItem.ResponseUnwrapper();

        public final ListResponse<VideoSetItem> unwrap(ApiResult<ListResponse<VideoSetItem>> it) {
            k.i0.d.j_2.b(it, "it");
            return it.getModel();
        }

        @Override
        public Object a(Object o) {
            return unwrap((ApiResult) o);
        }
    }

    static final class ResponseItemsExtractor<T, R> implements i.e.h0.g_2 {
        public static final FenroRioItem.ResponseItemsExtractor instance = new FenroRioItem.ResponseItemsExtractor();

        @Override
        public Object a(Object o) {
            return extractItems((ListResponse) o);
        }

        public final List<VideoSetItem> extractItems(ListResponse<VideoSetItem> it) {
            k.i0.d.j_2.b(it, "it");
            return it.getDataList();
        }
    }

    static final class ItemMapper<T, R> implements i.e.h0.g_2 {
        public static final FenroRioItem.ItemMapper instance = new FenroRioItem.ItemMapper();

        @Override
        public Object a(Object o) {
            return toItems((List) o);
        }

        /**
         * Thumbnail loading uses the image from the item's data. The top-level imageUrl is kept
         * separately.
         */
        public final List<FenroRioVm> toItems(List<VideoSetItem> it) {
            k.i0.d.j_2.b(it, "it");
            int size = n_2.a(it, 10);
            ArrayList<FenroRioVm> list = new ArrayList<>(size);
            for (VideoSetItem item : it) {
                int id = item.getId();
                Uri parse = Uri.parse(item.getData().getImageUrl());
                k.i0.d.j_2.a(parse, "Uri.parse(it.data.imageUrl)");
                String imageUrl = item.getImageUrl();
                list.add(new FenroRioVm(id, parse, imageUrl));
            }

            return list;
        }
    }

    static final class ErrorLogger extends i_2 implements l_2 {
        public static final FenroRioItem.ErrorLogger instance = new FenroRioItem.ErrorLogger();

        ErrorLogger() {
            super(1);
        }

        @Override
        public final k.m0.d_2 j() {
            return x.a(t.a.a.class);
        }

        @Override
        public final String l() {
            return "e(Ljava/lang/Throwable;)V";
        }

        @Override
        public final String a() {
            return "e";
        }

        public final void logError(Throwable error) {
            t.a.a.a(error);
        }

        @Override
        public Object c(Object o) {
            logError((Throwable) o);
            return a0.a;
        }
    }
}
