package app.filter.event;

/**
 * Filter for places with any events or contests
 */
public final class AllEventsFilter extends EventFilter {

    /**
     * Relies on the inherited matchesEvent, which accepts every event, so any place with at least
     * one event or contest passes.
     */
    public AllEventsFilter() {
        super("filterPlacesWithEventsAll");
    }
}
