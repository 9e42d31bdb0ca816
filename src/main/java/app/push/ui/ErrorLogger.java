/*
 * Kotlin function reference to Timber.e(Throwable), usable wherever a one-argument function is
 * expected. invoke casts its argument to Throwable, logs it at error level and returns Unit; the
 * name, owner and signature overrides describe the referenced function for reflection.
 */
package app.push.ui;

import timber.log.Timber;

final class ErrorLogger extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {

  public static final ErrorLogger INSTANCE = new ErrorLogger();

  ErrorLogger() {
    super(1);
  }

  @Override
  public final String getName() {
    return "e";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(timber.log.Timber.class);
  }

  @Override
  public final String getSignature() {
    return "e(Ljava/lang/Throwable;)V";
  }

  public final void logError(java.lang.Throwable t) {
    Timber.e(t);
  }

  @Override
  public Object invoke(Object o) {
    // A non-Throwable argument fails here with a ClassCastException before anything is logged.
    logError((java.lang.Throwable) o);
    return kotlin.Unit.INSTANCE;
  }

}
