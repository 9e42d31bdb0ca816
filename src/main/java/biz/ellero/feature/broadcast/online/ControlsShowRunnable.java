/*
 * Runnable that shows the player's handle buttons on the view it holds; the presenter posts it to
 * the main thread.
 */
package biz.ellero.feature.broadcast.online;

final class ControlsShowRunnable implements Runnable {
    final BroadcastOnlineView view;

    ControlsShowRunnable(BroadcastOnlineView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        view.setHandleButtonsShowing(true);
    }
}
