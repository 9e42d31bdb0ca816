package app.update.strategy;

import app.engine.manager.ScreenManager;

import i.e.h0.f_2;

// Restarts the application after new images were saved.
final class RestartAfterImagesAction implements f_2<Integer> {
   /**
    * Single shared instance; the action keeps no state, so one object serves every restart.
    */
   public static final RestartAfterImagesAction INSTANCE = new RestartAfterImagesAction();

   @Override
   public final void a(Integer it) {
      ScreenManager.INSTANCE.restartApplication();
   }
}
