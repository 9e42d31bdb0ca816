/*
 * Holds the application object handed to the component builder and exposes it as an Android
 * Context for ContextFactory.
 */
package zenviren.di;

import android.content.Context;

import biz.i20.campuzcore.application.ZalveroCoreApplication;

public final class AppModule {
   private ZalveroCoreApplication application;

   public AppModule(ZalveroCoreApplication application) {
      this.application = application;
   }

   public final Context getContext() {
      return (Context)this.application.getApplication();
   }
}
