package app.update.strategy;

import app.engine.manager.ScreenManager;

import io.reactivex.functions.Consumer;

// Restarts the application after new images were saved.
final class RestartAfterImagesAction implements Consumer<Integer> {
   /**
    * Single shared instance; the action keeps no state, so one object serves every restart.
    */
   public static final RestartAfterImagesAction INSTANCE = new RestartAfterImagesAction();

   @Override
   public final void accept(Integer it) {
      ScreenManager.instance.restartApplication();
   }
}
