/*
 * Declares a single callback that passes an Event object onward.
 */
package biz.i20.campuzcore.interfaces;

import app.event.Event;

/** Something that sends an event up its component tree. */
public interface EventSender {
    void postEvent(Event eventObject);
}
