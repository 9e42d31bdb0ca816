package zenviren.di;

import android.content.Context;

import biz.i20.campuzcore.application.CoreApplication;

public final class AppModule {
   private CoreApplication application;

   /**
    * Throws if application was never set.
    */
   public final Context getContext() {
      return (Context)this.application.getApplication();
   }
}
