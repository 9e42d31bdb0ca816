/*
 * Base type for a pager tab, holding the fixed title shown on it.
 */
package fireto.events;

public abstract class EventsTab {
    private final String title;
    
    EventsTab(String title) {
        this.title = title;
    }
    
    public final String getTitle() {
        return title;
    }
}
