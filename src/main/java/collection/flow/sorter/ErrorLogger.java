/*
 * Exposes Timber.e(Throwable) as a one-argument Kotlin function reference, so it can be passed
 * wherever a Function1 error handler is expected. invoke casts its argument to Throwable, logs it
 * and returns Unit.
 */
package collection.flow.sorter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/** Function reference to the logger's e(Throwable), used as an error handler. */
final class ErrorLogger extends FunctionReference implements Function1 {
  public static final ErrorLogger INSTANCE = new ErrorLogger();
  
  ErrorLogger() {
    // The 1 is the arity, which matches invoke's single argument.
    super(1);
  }
  
  @Override
  public final String getName() {
    return "e";
  }
  
  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(timber.log.Timber.class);
  }
  
  @Override
  public final String getSignature() {
    return "e(Ljava/lang/Throwable;)V";
  }
  
  public final void logError(Throwable throwable) {
    timber.log.Timber.e(throwable);
  }
  
  @Override
  public Object invoke(Object value) {
    // An argument that is not a Throwable fails this cast before anything is logged.
    logError((Throwable)value);
    return Unit.INSTANCE;
  }
}
