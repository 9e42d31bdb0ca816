/*
 * Contract the screen presenter relies on; it subscribes to observeOpenBroadcastError and
 * observeOrientation, with orientations delivered as Integer values.
 */
package biz.i20.ellero.feature.broadcast.screen;

import io.reactivex.Observable;

import kotlin.Unit;

public interface BroadcastScreenInteractor {
   void clear();

   void release();

   Observable<Unit> observeClose();

   Observable<Unit> observeOpenBroadcastError();

   Observable<Unit> observeRefresh();

   Observable<Integer> observeOrientation();

   void start();

   void unsubscribe();

   void switcherLiveClicked();
}
