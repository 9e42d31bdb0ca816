/*
 * Turns the event workshop's view model into request bodies: a full create body, or an update body
 * that keeps only the fields that differ between the loaded and the edited model. Both share
 * placeIds, so places always travel as integer ids, never as Place objects.
 */
package app.network.request;

import app.place.util.Place;
import biz.i20.campuzcore.ng.engine.component.impl.event.workshop.model.EventSchedule;
import common.util.ChangeDetector;
import component.eventworkshop.EventViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Builds the event requests from the event workshop state.
 */
public final class EventRequestBuilder {
    /**
     * Callers reach the builders through this instance, as in
     * EventRequestBuilder.Companion.buildCreate(vm).
     */
    public static final Companion Companion = new Companion();

    private EventRequestBuilder() {
    }

    /**
     * Keeps list order and never returns null; places A(3) and B(7) give [3, 7], and a null list
     * gives [].
     */
    private static List<Integer> placeIds(List<Place> places) {
        List<Integer> ids = new ArrayList<>();
        if (places != null) {
            for (Place place : places) {
                ids.add(place.getId());
            }
        }
        return ids;
    }

    public static final class Companion {
        private Companion() {
        }

        public EventCreateRequest buildCreate(EventViewModel vm) {
            EventSchedule date = vm.getDate();
            // With no schedule, start, end and all-day are all null; places become ids, so a null
            // list is sent as an empty array.
            return new EventCreateRequest(vm.getName(), vm.getDescription(), vm.getComment(),
                    date == null ? null : date.getStart(), date == null ? null : date.getEnd(),
                    date == null ? null : date.getAllDay(), placeIds(vm.getPlaces()), vm.getUserGroups());
        }

        /** The fields that changed between the loaded and the edited state. */
        public EventUpdateRequest build(EventViewModel initial, EventViewModel updated) {
            String description = (String) ChangeDetector.changedValue(initial, updated, DescriptionProperty.INSTANCE);
            String comment = (String) ChangeDetector.changedValue(initial, updated, CommentProperty.INSTANCE);
            // An unchanged name gives null, so it is left out; an edited value of null also gives
            // null.
            String name = Objects.equals(initial.getName(), updated.getName()) ? null : updated.getName();
            // The schedule is compared as a whole, so a change to start alone still sends start,
            // end and all-day together.
            EventSchedule date = Objects.equals(initial.getDate(), updated.getDate()) ? null : updated.getDate();
            // Compares the Place lists themselves and converts to ids only when they differ; a
            // null edited list differs from a loaded one and is sent as [].
            List<Integer> places = Objects.equals(initial.getPlaces(), updated.getPlaces()) ? null : placeIds(updated.getPlaces());
            List<?> userGroups = Objects.equals(initial.getUserGroups(), updated.getUserGroups()) ? null : updated.getUserGroups();
            return new EventUpdateRequest(name, description, comment, date == null ? null : date.getStart(),
                    date == null ? null : date.getEnd(), date == null ? null : date.getAllDay(), places, userGroups);
        }
    }
}
