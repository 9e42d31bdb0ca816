package app.filter.event;

import android.view.View;
import android.widget.CheckBox;

import biz.i20.data.database.entity.EntityObject;

import app.ui.binding.CheckBoxesBinding;

import i.e.r_2;
import i.e.h0.f_2;
import i.e.h0.g_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import k.d0.r0;
import k.i0.d.j_2;

/**
 * Handles filtering for the geo map
 */
public final class MapFilterPanel {

    /**
     * Starts empty, and filterPlaces returns its input untouched while it stays empty.
     */
    private Set<? extends EventFilter> enabledFilters = r0.a();
    private boolean allEventsEnabled;
    private boolean todayEventsEnabled;
    private boolean comingEventsEnabled;
    private boolean favoriteEventsEnabled;

    private CheckBoxesBinding binding;

    public static final CheckBoxesBinding getBinding(MapFilterPanel mapFilterPanel) {
        CheckBoxesBinding checkBoxesBinding = mapFilterPanel.binding;
        if (checkBoxesBinding == null) {
            j_2.c("binding");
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

    public static final Set<EventFilter> getEnabledFilters(MapFilterPanel mapFilterPanel) {
        return mapFilterPanel.assembleFilters();
    }

    public static final void setEnabledFilters(MapFilterPanel mapFilterPanel, Set<? extends EventFilter> set) {
        mapFilterPanel.enabledFilters = set;
    }

    /**
     * Builds fresh instances each call so date-based filters capture the current time. Today and
     * coming together become a single today-coming filter instead of two that would both have to
     * match.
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
        j_2.b(filterPanelBinding, "filterPanelBinding");
        this.binding = filterPanelBinding;
        final View root = filterPanelBinding.d();
        j_2.a(root, "binding.root");
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Holds no state to release; the panel is cleared by subscribers disposing the returned
     * stream.
     */
    public final void clear() {
    }

    public final r_2<List<EntityObject>> filterPlacesSource(r_2<List<EntityObject>> nonFilteredPlacesSource) {
        j_2.b(nonFilteredPlacesSource, "nonFilteredPlacesSource");
        // For each new place list, the previous checkbox streams are dropped and a new combined
        // stream is built, so filtering always runs on the latest places.
        r_2 filteredPlacesSource = nonFilteredPlacesSource.a(i.e.e0.c.a.a()).l(new g_2() {
            public final r_2 a(final List nonFilteredPlaces) {
                j_2.b(nonFilteredPlaces, "nonFilteredPlaces");
                // The first source triggers one filtering pass before any checkbox changes
                r_2[] checkedChanges = new r_2[5];
                checkedChanges[0] = r_2.e(Boolean.valueOf(true));
                CheckBox allEvents = getBinding(MapFilterPanel.this).allEvents;
                j_2.a(allEvents, "binding.allEvents");
                // Each checkbox stream only stores the new state in its flag; the combined stream
                // below turns that into refiltering.
                checkedChanges[1] = f.j.a.e.b.a(allEvents).p().b(new f_2<Boolean>() {
                    @Override
                    public final void a(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        j_2.a(checked, "it");
                        setAllEventsEnabled(panel, checked.booleanValue());
                    }
                });
                CheckBox today = getBinding(MapFilterPanel.this).today;
                j_2.a(today, "binding.today");
                checkedChanges[2] = f.j.a.e.b.a(today).p().b(new f_2<Boolean>() {
                    @Override
                    public final void a(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        j_2.a(checked, "it");
                        setTodayEventsEnabled(panel, checked);
                    }
                });
                CheckBox coming = getBinding(MapFilterPanel.this).coming;
                j_2.a(coming, "binding.coming");
                checkedChanges[3] = f.j.a.e.b.a(coming).p().b(new f_2<Boolean>() {
                    @Override
                    public final void a(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        j_2.a(checked, "it");
                        setComingEventsEnabled(panel, checked.booleanValue());
                    }
                });
                CheckBox favorite = getBinding(MapFilterPanel.this).favorite;
                j_2.a(favorite, "binding.favorite");
                checkedChanges[4] = f.j.a.e.b.a(favorite).p().b(new f_2<Boolean>() {
                    @Override
                    public final void a(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        j_2.a(checked, "it");
                        setFavoriteEventsEnabled(panel, checked);
                    }
                });
                // Every emission, including the initial one, first rebuilds the enabled filters
                // from the flags and then refilters the same place list.
                return r_2.b(k.d0.n_2.c(checkedChanges)).b(new f_2<Boolean>() {
                    @Override
                    public final void a(Boolean checked) {
                        MapFilterPanel panel = MapFilterPanel.this;
                        setEnabledFilters(panel, getEnabledFilters(panel));
                    }
                }).g(new g_2() {
                    public final MapFilterPanel a(Boolean it) {
                        j_2.b(it, "it");
                        return MapFilterPanel.this;
                    }

                    @Override
                    public Object a(Object o) {
                        return a((Boolean) o);
                    }
                }).g(new g_2() {
                    @Override
                    public Object a(Object o) {
                        return a((MapFilterPanel) o);
                    }

                    public final List a(MapFilterPanel it) {
                        j_2.b(it, "it");
                        MapFilterPanel panel = MapFilterPanel.this;
                        List places = nonFilteredPlaces;
                        j_2.a(places, "nonFilteredPlaces");
                        return panel.filterPlaces(places);
                    }
                });
            }

            @Override
            public Object a(Object o) {
                return a((List) o);
            }
        });
        j_2.a(filteredPlacesSource, "nonFilteredPlacesSource\n\u2026lteredPlaces) }\n        }");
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
        // With no filters enabled the same list object is returned, not a copy.
        j_2.b(places, "places");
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
        j_2.b(entity, "entity");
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
        j_2.b(eventsAndContests, "eventsAndContests");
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
