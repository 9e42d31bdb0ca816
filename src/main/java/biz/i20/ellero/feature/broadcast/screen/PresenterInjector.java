/*
 * Assigns the presenter's @Inject fields; interactor is read during the constructor, router only
 * when an open error arrives.
 */
package biz.i20.ellero.feature.broadcast.screen;

import ru.terrakok.cicerone.Router;

public final class PresenterInjector {
   public static void setInteractor(BroadcastScreenPresenter p, BroadcastScreenInteractor i) {
      p.interactor = i;
   }

   public static void setRouter(BroadcastScreenPresenter p, Router r) {
      p.router = r;
   }
}
