/*
 * A function reference to Timber.e(Throwable), which FunctionConsumer wraps as the final error
 * handler of AssetLoader's loading subscription. invoke logs the throwable and returns Unit; the
 * other methods only describe Timber's e method to Kotlin reflection.
 */
package app.asset.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();


    ErrorLogger() {
        super(1);
    }
    @Override
    public final String getName() {
        return "e";
    }

    public final void logError(Throwable e) {
        Timber.e(e);
    }

    public final KDeclarationContainer getOwner() {
        KDeclarationContainer owner = Reflection.getOrCreateKotlinClass(Timber.class);
        return owner;
    }

    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }
}
