/*
 * An empty completion callback for ManagementButton.onClick. ProgressHideAction already handles
 * completion there, so subscribe needs no further work.
 */
package app.channel.workshop.section.access.rx;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();
    
    NoOpAction() {
        super();
    }
    
    @Override
    public final void run() {
        // nothing to do on completion
    }
}
