/*
 * Holds the map panel's four checkbox states and turns them into a set of event filters that prune
 * the place lists shown on the map. bindPanel must store the checkbox binding before the stream
 * from filterPlacesSource delivers its first list, because that chain reads the checkboxes through
 * it. For each new place list the chain listens to the checkboxes again; each change updates a
 * flag, rebuilds enabledFilters through assembleFilters and re-filters that latest list.
 * filterPlaces and filterEventsAndContests apply the same filter set to places and to single
 * events.
 */
package app.filter.event;

import android.view.View;
import android.widget.CheckBox;

import biz.i20.data.database.entity.EntityObject;

import app.ui.binding.CheckBoxesBinding;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles filtering for the geo map
 */
public final class MapFilterPanel {

    /**
     * Starts empty, so until the stream first rebuilds it, filterPlaces returns its input
     * unchanged and filterEventsAndContests keeps every event.
     */
    private Set<? extends EventFilter> enabledFilters = SetsKt.emptySet();
    /**
     * Written by the stream's checkbox handlers and read by assembleFilters and onViewCreated;
     * they outlive the view, so a rebuilt view can be restored from them.
     */
    private boolean allEventsEnabled;
    private boolean todayEventsEnabled;
    private boolean comingEventsEnabled;
    private boolean favoriteEventsEnabled;

    /**
     * Null until bindPanel runs; getBinding turns that null into an exception, while onViewCreated
     * tolerates it.
     */
    private CheckBoxesBinding binding;

    /**
     * Throws instead of returning null when bindPanel has not been called yet, so any use of the
     * checkboxes before binding fails at once.
     */
    public static final CheckBoxesBinding getBinding(MapFilterPanel mapFilterPanel) {
        CheckBoxesBinding checkBoxesBinding = mapFilterPanel.binding;
        if (checkBoxesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return checkBoxesBinding;
    }

    public static final void setAllEventsEnabled(MapFilterPanel mapFilterPanel, boolean enabled) {
        mapFilterPanel.allEventsEnabled = enabled;
    }

    public static final void setTodayEventsEnabled(MapFilterPanel mapFilterPanel, boolean enabled) {
        mapFilterPanel.todayEventsEnabled = enabled;
    }

    public static final void setComingEventsEnabled(MapFilterPanel mapFilterPanel, boolean enabled) {
        mapFilterPanel.comingEventsEnabled = enabled;
    }

    public static final void setFavoriteEventsEnabled(MapFilterPanel mapFilterPanel, boolean enabled) {
        mapFilterPanel.favoriteEventsEnabled = enabled;
    }

    /**
     * Named like a getter but builds a fresh set on every call, so the time-based filters take the
     * current clock each time the set is rebuilt.
     */
    public static final Set<EventFilter> getEnabledFilters(MapFilterPanel mapFilterPanel) {
        return mapFilterPanel.assembleFilters();
    }

    public static final void setEnabledFilters(MapFilterPanel mapFilterPanel, Set<? extends EventFilter> set) {
        mapFilterPanel.enabledFilters = set;
    }

    /**
     * At most one date filter is added. When today and coming are both checked, a single combined
     * filter for events still ahead today goes in instead of the two. For example, today plus
     * favorite checked gives TodayEventsFilter and FavoriteEventsFilter.
     */
    private final Set<EventFilter> assembleFilters() {
        final Set filters = new HashSet();
        if (allEventsEnabled) {
            filters.add(new AllEventsFilter());
        }
        if (todayEventsEnabled && comingEventsEnabled) {
            filters.add(new TodayComingEventsFilter());
        }
        else if (todayEventsEnabled) {
            filters.add(new TodayEventsFilter());
        }
        else if (comingEventsEnabled) {
            filters.add(new ComingEventsFilter());
        }
        if (favoriteEventsEnabled) {
            filters.add(new FavoriteEventsFilter());
        }
        return filters;
    }

    /**
     * Show panel
     */
    public final void bindPanel(CheckBoxesBinding filterPanelBinding) {
        Intrinsics.checkParameterIsNotNull(filterPanelBinding, "filterPanelBinding");
        // Must be stored before the first place list reaches the stream from filterPlacesSource,
        // because its switchMap reads the checkboxes through getBinding.
        this.binding = filterPanelBinding;
        final View root = filterPanelBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        // The panel's root is made visible here, and nothing in this class hides it again.
        root.setVisibility(View.VISIBLE);
    }

    /** Puts the checkboxes back to the stored filter states once the panel's view is built again. */
    public final void onViewCreated() {
        // Skips silently when bindPanel has not been called; the flags keep their earlier values
        // either way.
        if (binding != null) {
            binding.allEvents.setChecked(allEventsEnabled);
            binding.today.setChecked(todayEventsEnabled);
            binding.coming.setChecked(comingEventsEnabled);
            binding.favorite.setChecked(favoriteEventsEnabled);
        }
    }

    public final void clear() {
    }

    public final Observable<List<EntityObject>> filterPlacesSource(Observable<List<EntityObject>> nonFilteredPlacesSource) {
        Intrinsics.checkParameterIsNotNull(nonFilteredPlacesSource, "nonFilteredPlacesSource");
        // observeOn moves each incoming list to the Android main thread, where the checkbox views
        // are used. switchMap drops the previous checkbox subscriptions whenever a new list
        // arrives, so only the latest list is ever re-filtered.
        Observable filteredPlacesSource = nonFilteredPlacesSource.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).switchMap(new Function() {
            public final Observable apply(final List nonFilteredPlaces) {
                Intrinsics.checkParameterIsNotNull(nonFilteredPlaces, "nonFilteredPlaces");
                // The first source triggers one filtering pass before any checkbox changes
                Observable[] checkedChanges = new Observable[5];
                // The true value itself is never read; downstream steps only react to the fact
                // that something was emitted.
                checkedChanges[0] = Observable.just(Boolean.valueOf(true));
                CheckBox allEvents = getBinding(MapFilterPanel.this).allEvents;
                Intrinsics.checkExpressionValueIsNotNull(allEvents, "binding.allEvents");
                // skipInitialValue drops the state each checkbox reports on subscription, so
                // resubscribing for every new list causes no extra filtering passes beyond the one
                // from index 0.
                checkedChanges[1] = com.jakewharton.rxbinding3.widget.RxCompoundButton.checkedChanges(allEvents).skipInitialValue().doOnNext(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        Intrinsics.checkExpressionValueIsNotNull(checked, "it");
                        // This doOnNext stores the flag before the merged stream's own doOnNext
                        // runs, so the rebuilt filter set already sees this change.
                        setAllEventsEnabled(panel, checked.booleanValue());
                    }
                });
                CheckBox today = getBinding(MapFilterPanel.this).today;
                Intrinsics.checkExpressionValueIsNotNull(today, "binding.today");
                checkedChanges[2] = com.jakewharton.rxbinding3.widget.RxCompoundButton.checkedChanges(today).skipInitialValue().doOnNext(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        Intrinsics.checkExpressionValueIsNotNull(checked, "it");
                        setTodayEventsEnabled(panel, checked);
                    }
                });
                CheckBox coming = getBinding(MapFilterPanel.this).coming;
                Intrinsics.checkExpressionValueIsNotNull(coming, "binding.coming");
                checkedChanges[3] = com.jakewharton.rxbinding3.widget.RxCompoundButton.checkedChanges(coming).skipInitialValue().doOnNext(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        Intrinsics.checkExpressionValueIsNotNull(checked, "it");
                        setComingEventsEnabled(panel, checked.booleanValue());
                    }
                });
                CheckBox favorite = getBinding(MapFilterPanel.this).favorite;
                Intrinsics.checkExpressionValueIsNotNull(favorite, "binding.favorite");
                checkedChanges[4] = com.jakewharton.rxbinding3.widget.RxCompoundButton.checkedChanges(favorite).skipInitialValue().doOnNext(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        Intrinsics.checkExpressionValueIsNotNull(checked, "it");
                        setFavoriteEventsEnabled(panel, checked);
                    }
                });
                // Whichever of the five sources fires, the same steps follow: rebuild
                // enabledFilters from all four flags, then filter the list captured by this
                // switchMap pass.
                return Observable.<Boolean>merge((Iterable) kotlin.collections.CollectionsKt.listOf(checkedChanges)).doOnNext(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        // Rebuilds from the stored flags rather than from the emitted value, so
                        // one change event brings all four checkbox states into effect.
                        setEnabledFilters(panel, getEnabledFilters(panel));
                    }
                }).map(new Function() {
                    // Discards the Boolean and passes the panel on; the next map ignores it as
                    // well and reads nonFilteredPlaces from the enclosing switchMap call.
                    public final MapFilterPanel apply(Boolean it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return MapFilterPanel.this;
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((Boolean) o);
                    }
                }).map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return apply((MapFilterPanel) o);
                    }

                    public final List apply(MapFilterPanel it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        MapFilterPanel panel = MapFilterPanel.this;
                        // nonFilteredPlaces is the list this switchMap pass received, so each
                        // checkbox change filters the same unfiltered input again rather than an
                        // already filtered result.
                        List places = nonFilteredPlaces;
                        Intrinsics.checkExpressionValueIsNotNull(places, "nonFilteredPlaces");
                        return panel.filterPlaces(places);
                    }
                });
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(filteredPlacesSource, "nonFilteredPlacesSource\n\u2026lteredPlaces) }\n        }");
        return filteredPlacesSource;
    }

    /**
     *
     * This function will perform the filtering.
     * It will verify the Places' EntityObject which matches the requirements passed into the enabled filters.
     *
     * If a Place contains at least just 1 entity that is matching the requirements will be returned
     *
     * @param places The list of Places to filter
     * @return The list filtered by EventFilters
     */
    public final List<EntityObject> filterPlaces(List<EntityObject> places) {
        Intrinsics.checkParameterIsNotNull(places, "places");
        // With no filter enabled, the same list object is returned, not a copy; otherwise a new
        // list keeps the places in their original order.
        if (!enabledFilters.isEmpty()) {
            List<EntityObject> list = new ArrayList<>();
            Iterator<EntityObject> it = places.iterator();
            while (it.hasNext()) {
                EntityObject next = it.next();

                if (matchesAnyFilter(next)) {
                    list.add(next);
                }
            }
            places = list;
        }
        return places;
    }

    /**
     * Returns true if the entity matches every enabled filter, or if no filter is enabled
     * @param entity The entity model which we want to check
     * @return true if the entity matches all enabled filters
     */
    public boolean matchesAnyFilter(EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Stops at the first failing filter; with an empty set the loop never runs and every
        // entity passes. Example: with today and favorite enabled, a place passes only if one of
        // its events is today and one event, possibly a different one, is a favorite.
        for (EventFilter filter : this.enabledFilters) {
            if (!filter.matchesPlace(entity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Filter a list of events by the active filters
     * @param eventsAndContests List of entities which might be either events or contests
     * @return List of filtered events
     */
    public final List<EntityObject> filterEventsAndContests(List<EntityObject> eventsAndContests) {
        // Unlike filterPlaces, this checks each event with matchesEvent, so one event must pass
        // every enabled filter by itself. With no filter enabled, every event is kept in order in
        // a new list.
        Intrinsics.checkParameterIsNotNull(eventsAndContests, "eventsAndContests");
        List<EntityObject> out = new ArrayList<>();
        for (EntityObject event : eventsAndContests) {
            boolean all = true;
            for (EventFilter filter : this.enabledFilters) {
                if (!filter.matchesEvent(event)) {
                    all = false;
                    break;
                }
            }

            if (all) {
                out.add(event);
            }
        }
        return out;
    }
}
