/*
 * Loads a playlist's acts and the active broadcasts in parallel, then on the main thread pairs
 * each act with the local event on air in its broadcast's room. The result goes into a
 * BehaviorSubject, so subscribers of getCurrentEvents get the latest Response at once and every
 * later one. Each fetchCurrentEvents call adds a new load, and release cancels those still
 * running. toCurrentEvents and findEventOnAir are static and work on any lists given to them.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import app.access.filter.ContentManager;
import app.broadcast.ActiveBroadcast;
import app.broadcast.ActiveBroadcastsResponse;
import app.network.ApiManager;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.ellero.network.response.ResponseData;
import fire.network.acts.ActService;
import playlist.model.PlaylistItems;
import rx.Response;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The "current events" of a fire playlist tab: the playlist's acts (by playlist id, or by the
 * playlist's own url), each paired with the campus event on air in the room that streams it (the
 * active broadcasts, broadcast/list, tell which act each room streams; the event is the one
 * running now at that place). fetchCurrentEvents() reloads; getCurrentEvents() replays the last
 * answer: the list, or the error that stopped it.
 */
public final class CurrentEventsInteractor {
    /** Acts asked for in one page. */
    public static final int PAGE_SIZE = 100;

    private final Integer playlistId;
    private final String playlistUrl;
    private final ActService actService;
    /**
     * Starts empty: a subscriber that arrives before the first load finishes receives nothing
     * until that load finishes.
     */
    private final BehaviorSubject<Response<List<CurrentEventData>>> currentEvents = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Exactly one of playlistId / playlistUrl is set (FiretoEventsAdapter's two tab kinds). */
    public CurrentEventsInteractor(Integer playlistId, String playlistUrl, ActService actService) {
        this.playlistId = playlistId;
        this.playlistUrl = playlistUrl;
        this.actService = actService;
    }

    public final Observable<Response<List<CurrentEventData>>> getCurrentEvents() {
        return currentEvents.hide();
    }

    public final void fetchCurrentEvents() {
        // A non-null url takes precedence; otherwise the id is used, and a null id is sent as 0.
        // Only the first page of up to PAGE_SIZE acts is requested.
        Single<PlaylistItems> acts = playlistUrl != null
                ? actService.getPlaylistNgActs(playlistUrl, PAGE_SIZE, 0)
                : actService.getActsWithCounts(playlistId != null ? playlistId : 0, PAGE_SIZE, 0);
        // Deferred, so the broadcast request is made when the chain is subscribed on the io
        // scheduler, not when it is built.
        Single<List<ActiveBroadcast>> broadcasts = Single.defer(() -> ApiManager.getInstance().getBroadcasts())
                .map(response -> {
                    ActiveBroadcastsResponse body = response.body();
                    // An unsuccessful response, a missing body or missing data gives an empty
                    // list, and so does an error. Broadcasts therefore never fail the load; acts
                    // simply end up without a current event.
                    return response.isSuccessful() && body != null && body.getData() != null
                            ? body.getData() : Collections.<ActiveBroadcast>emptyList();
                })
                .onErrorReturnItem(Collections.<ActiveBroadcast>emptyList());
        // Both requests run at the same time. zip waits for both and packs them into an array,
        // index 0 the page and index 1 the broadcasts. A failed acts request reaches the error
        // handler and is published as an error Response.
        disposables.add(Single.zip(acts.subscribeOn(Schedulers.io()), broadcasts.subscribeOn(Schedulers.io()),
                        (page, live) -> new Object[]{page, live})
                // the events are read from the local database on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    @SuppressWarnings("unchecked")
                    List<ActiveBroadcast> live = (List<ActiveBroadcast>) pair[1];
                    currentEvents.onNext(Response.Companion.success(toCurrentEvents(((PlaylistItems) pair[0]).getData(), live)));
                }, error -> currentEvents.onNext(Response.Companion.<List<CurrentEventData>>error(error))));
    }

    /** Stops a running load. */
    public final void release() {
        // clear disposes the running loads but leaves the container usable, so fetchCurrentEvents
        // still works afterwards.
        disposables.clear();
    }

    public static List<CurrentEventData> toCurrentEvents(List<ResponseData> acts, List<ActiveBroadcast> broadcasts) {
        List<CurrentEventData> result = new ArrayList<>(acts.size());
        // In seconds, matching the epoch-second comparison in findEventOnAir.
        long now = System.currentTimeMillis() / 1000;
        for (ResponseData act : acts) {
            CurrentEvent currentEvent = null;
            for (ActiveBroadcast broadcast : broadcasts) {
                // Only the first broadcast of the act that has a nonzero room is considered. The
                // loop stops there even when no event runs in that room, which leaves the act
                // without a current event.
                if (broadcast.getActId() == act.getId() && broadcast.getRoom() != 0) {
                    EntityObject event = findEventOnAir(broadcast.getRoom(), now);
                    if (event != null) {
                        // The first related place and first related user, or null for either when
                        // the event has none, plus the event's coloured entity from ZalveroUtil.
                        currentEvent = new CurrentEvent(event,
                                CollectionsKt.firstOrNull(event.getRelationshipsOfType("place")),
                                ZalveroUtil.getColoredEntityRecursive(event),
                                CollectionsKt.firstOrNull(event.getRelationshipsOfType("user")), true);
                    }
                    break;
                }
            }
            // Every act produces one entry, in the acts' order, whether or not an event was found.
            result.add(new CurrentEventData(act, currentEvent));
        }
        return result;
    }

    /** The event running at the given moment (epoch seconds) at the place. */
    public static EntityObject findEventOnAir(int placeId, long now) {
        // Scans all locally known events and returns the first match in their order.
        for (EntityObject event : ContentManager.Companion.getEntitiesByType("event")) {
            // The window is half-open: with dateStart 1000 and dateEnd 2000, now 1999 matches and
            // 2000 does not. An event without dateEnd reads 0 there and never matches.
            if (event.hasRelationWith("place", placeId)
                    && event.getLongOrZero("dateStart") <= now && now < event.getLongOrZero("dateEnd")) {
                return event;
            }
        }
        return null;
    }
}
