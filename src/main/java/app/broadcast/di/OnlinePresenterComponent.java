/*
 * Exposes the broadcast-online presenter to code that holds this component.
 */
package app.broadcast.di;

import biz.ellero.feature.broadcast.online.BroadcastOnlinePresenter;

public interface OnlinePresenterComponent {
    BroadcastOnlinePresenter onlinePresenter();
}
