/*
 * Do-nothing Action used as EventManagementButton's completion callback in subscribe.
 */
package app.event.workshop.button;

import io.reactivex.functions.Action;

final class NoOpAction implements Action
{
    public static final NoOpAction INSTANCE;
    
    static {
        INSTANCE = new NoOpAction();
    }
    
    public final void run() {
    }
}
