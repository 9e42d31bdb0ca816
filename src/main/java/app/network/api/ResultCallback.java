/*
 * Callback with one method that receives an Event to untrack.
 */
package app.network.api;

import app.event.Event;

public interface ResultCallback {

    void untrack(final Event item);

}
