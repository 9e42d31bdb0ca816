/*
 * Stateless singleton Action that hides the full-screen progress bar whenever an Rx chain invokes
 * it.
 */
package app.push.ui;

import biz.i20.campuzcore.util.ViewUtil;

final class ChannelStopAction implements io.reactivex.functions.Action {

  public static final ChannelStopAction INSTANCE = new ChannelStopAction();

  @Override
  public final void run() {
    ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
  }
}
