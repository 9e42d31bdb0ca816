/*
 * A subclass supplies loadPage, and loadNextPage runs it on the io scheduler, pushing each page or
 * error into a PublishSubject that observeData exposes. The loading and finished flags, guarded by
 * the paginator's lock, keep at most one request running and stop loading after a short page.
 * nextPage starts at 0 and advances only on success, so after an error the next call asks for the
 * same page again. release disposes of running requests.
 */
package biz.i20.campuzcore.util;

import app.network.response.ListResponse;
import app.platform.core.util.result.ApiResult;
import app.ui.component.DCComponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loads a server list page by page for a component: the first page when observeData is
 * subscribed, the next one on loadNextPage, until a page comes back shorter than the page size.
 * Each page (or its error) is emitted as an ApiResult.
 */
public abstract class Paginator<T> {
    private static final int DEFAULT_PAGE_SIZE = 20;

    private final DCComponent component;
    private final int pageSize;
    /**
     * A PublishSubject does not replay, so a subscriber sees only pages emitted after it
     * subscribes.
     */
    private final PublishSubject<ApiResult<ListResponse<T>>> data = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int nextPage;
    private boolean loading;
    private boolean finished;

    public Paginator(DCComponent component, int pageSize) {
        this.component = component;
        this.pageSize = pageSize;
    }

    // mask bit 2: the page size takes its default
    public Paginator(DCComponent component, int pageSize, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 with any given size gives 20, and mask 0 keeps the given size.
        this(component, (mask & 2) != 0 ? DEFAULT_PAGE_SIZE : pageSize);
    }

    public abstract Single<ListResponse<T>> loadPage(int pageNo, int pageSize);

    public final DCComponent getComponent() {
        return component;
    }

    public final Observable<ApiResult<ListResponse<T>>> observeData() {
        // Each subscription calls loadNextPage, which does nothing while a page is loading or
        // after the list has finished.
        return data.doOnSubscribe(disposable -> loadNextPage());
    }

    public final synchronized void loadNextPage() {
        if (loading || finished) {
            return;
        }
        loading = true;
        disposables.add(loadPage(nextPage, pageSize).subscribeOn(Schedulers.io()).subscribe(new Consumer<ListResponse<T>>() {
            @Override
            public void accept(ListResponse<T> page) {
                synchronized (Paginator.this) {
                    loading = false;
                    nextPage++;
                    // With size 20, a page of 20 items keeps the list open and a page of 7
                    // finishes it. An exactly full last page needs one more request before a
                    // shorter one ends the list.
                    finished = page.getDataList().size() < pageSize;
                }
                // Emitted outside the lock, on the io thread that delivered the page.
                data.onNext(new ApiResult<>(page));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                synchronized (Paginator.this) {
                    loading = false;
                }
                data.onNext(new ApiResult<ListResponse<T>>(error, null));
            }
        }));
    }

    public final void release() {
        disposables.clear();
    }
}
