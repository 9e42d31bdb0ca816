/*
 * Rx Action that does nothing. NewsManagementButton uses it as the success callback because
 * completion work happens in doOnComplete.
 */
package app.news.workshop.buttons;

final class NoOpAction implements io.reactivex.functions.Action {
    public static final app.news.workshop.buttons.NoOpAction instance = new NoOpAction();
    
    @java.lang.Override()
    public final void run() {
    }
    
    private NoOpAction() {
        super();
    }
}
