/*
 * Timer consumer that hides the player's handle buttons on the view it holds when its tick
 * arrives; the tick value is ignored.
 */
package biz.ellero.feature.broadcast.online;

import io.reactivex.functions.Consumer;

final class ControlsHideObserver<T> implements Consumer<Long> {
    final BroadcastOnlineView view;

    ControlsHideObserver(BroadcastOnlineView view) {
        this.view = view;
    }

    @Override
    public final void accept(Long tick) {
        view.setHandleButtonsShowing(false);
    }
}
