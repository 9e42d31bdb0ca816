/*
 * Consumer that resetAppWith runs on the main thread; it clears stored content tables, then
 * restarts the application without reloading data.
 */
package app.update.strategy;

import app.access.filter.ContentManager;
import app.engine.manager.ScreenManager;

import event.settings.model.DCInstance;

import io.reactivex.functions.Consumer;

// Clears stored content and restarts the application for a new instance.
final class RestartAfterInstanceAction implements Consumer<DCInstance> {
   public static final RestartAfterInstanceAction INSTANCE = new RestartAfterInstanceAction();

   @Override
   public final void accept(DCInstance newInstance) {
      // resetAppWith has already put the new instance in temporary storage before this runs.
      ContentManager.Companion.clearTables();
      ScreenManager.instance.restartApplicationWithoutLoadData();
   }
}
