/*
 * Binds a CurrentEvent into a progress row and keeps the progress current with a one-minute RxJava
 * ticker. The ticker lives in the CompositeDisposable passed in by the owner, so clearing that
 * composite stops every row's ticker. Each bind first drops the holder's previous ticker, so a
 * recycled holder keeps only one.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents.list;

import adapter.BindingViewHolder;
import app.ui.binding.ProgressItemBinding;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.CurrentEvent;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Row of the event on air: its name, its place as the subtitle and a bar of the time gone since
 * its start ("dateStart" to "dateEnd", in seconds), refreshed every minute while the disposable
 * of the screen lives.
 */
public final class CurrentEventVh extends BindingViewHolder<CurrentEvent, ProgressItemBinding> {
    private final CompositeDisposable compositeDisposable;
    private Disposable ticker;

    public CurrentEventVh(ProgressItemBinding binding, CompositeDisposable compositeDisposable) {
        super(binding);
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(CurrentEvent model) {
        super.bind(model);
        ProgressItemBinding binding = getBinding();
        EntityObject event = model.getEvent();
        EntityObject place = model.getPlace();
        binding.setItem(event);
        binding.setSubtitle(place != null ? place.getStringOrEmpty("name") : null);
        long start = event.getLongOrZero("dateStart");
        long end = event.getLongOrZero("dateEnd");
        // Max is the event length in seconds, clamped at 0 when dateEnd is missing or earlier;
        // e.g. a start of 36000 and an end of 43200 give 7200.
        binding.setMaxProgress((int) Math.max(0L, end - start));
        updateProgress(binding, start, end);
        if (ticker != null) {
            // remove also disposes the old ticker, so a recycled holder stops updating with its
            // previous event's times.
            compositeDisposable.remove(ticker);
        }
        // The first tick comes a minute after bind; the direct updateProgress call above covers
        // the time before it.
        ticker = Observable.interval(1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> updateProgress(binding, start, end));
        compositeDisposable.add(ticker);
    }

    private static void updateProgress(ProgressItemBinding binding, long start, long end) {
        // Epoch seconds, the same unit as dateStart and dateEnd.
        long now = System.currentTimeMillis() / 1000;
        // Clamped between 0 and the length, so it shows 0 before the start and stays full after
        // the end; e.g. now 39600, start 36000 and end 43200 give 3600 of 7200.
        binding.setProgress((int) Math.min(Math.max(0L, now - start), Math.max(0L, end - start)));
        // Forces the binding to apply now instead of on the next frame.
        binding.executePendingBindings();
    }
}
