/*
 * Requests the first page of emoji options once and caches the resulting list for all subscribers.
 */
package biz.i20.ellero.feature.actscreen.list;

import java.util.List;

import app.net.api.CountedListResponse;
import app.network.response2.FieldOption;
import fire.api.FireApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The emoji a label can carry, loaded once from the broadcast server and then shared by every
 * subscriber.
 */
public final class EmojiRepositoryImpl implements EmojiRepository {
    private static final int PAGE_SIZE = 100;

    /**
     * replay(1) keeps the last list, and autoConnect starts the request on the first subscription;
     * later subscribers get the cached list without another call.
     */
    private final Observable<List<FieldOption>> options;

    public EmojiRepositoryImpl(FireApi fireApi) {
        // Only page 0 with up to PAGE_SIZE options is requested, so options past the first 100 are
        // never loaded.
        this.options = fireApi.getEmojiPage(0, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .map(new Function<CountedListResponse<FieldOption>, List<FieldOption>>() {
                    @Override
                    public List<FieldOption> apply(CountedListResponse<FieldOption> page) {
                        return page.getData();
                    }
                })
                .toObservable()
                .replay(1)
                .autoConnect();
    }

    @Override
    public Observable<List<FieldOption>> getOptions() {
        return options;
    }
}
