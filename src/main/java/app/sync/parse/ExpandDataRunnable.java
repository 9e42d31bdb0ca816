/*
 * A Runnable that calls EntityJsonUtils.expandData on the ContentResponse given at construction,
 * so the step can be passed to CommonUtils.timeRunnable.
 */
package app.sync.parse;

import app.zalvero.component.parser.EntityJsonUtils;

import event.settings.model.ContentResponse;

final class ExpandDataRunnable implements Runnable {
   final ContentResponse instance;

   @Override
   public final void run() {
      EntityJsonUtils.INSTANCE.expandData(this.instance);
   }

   ExpandDataRunnable(ContentResponse instance) {
      this.instance = instance;
   }
}
