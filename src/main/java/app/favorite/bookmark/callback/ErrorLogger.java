package app.favorite.bookmark.callback;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.x;

import timber.log.Timber;

/**
 * Function reference to Timber.e(Throwable), used as the error callback for the status request.
 */
final class ErrorLogger extends i_2 implements l_2 {
   public static final ErrorLogger instance = new ErrorLogger();

   ErrorLogger() {
      super(1);
   }

   @Override
   public final String a() {
      return "e";
   }

   @Override
   public final k.m0.d_2 j() {
      return x.a(Timber.class);
   }

   @Override
   public final String l() {
      return "e(Ljava/lang/Throwable;)V";
   }

   public final void logError(Throwable error) {
      Timber.e(error);
   }

   @Override
   public Object c(Object value) {
      // The value must be a Throwable, or the cast fails; Unit is returned as the function result.
      this.logError((Throwable)value);
      return a0.a;
   }
}
