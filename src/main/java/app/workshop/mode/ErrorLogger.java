/*
 * Wraps Timber's error logging as a Kotlin function reference so that, through CallbackConsumer,
 * it can be the error handler of the mode's subscription.
 */
package app.workshop.mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Function reference that logs a throwable through {@link Timber}.
 */
final class ErrorLogger extends FunctionReference implements Function1 {
	/**
	 * Shared instance; it holds no state.
	 */
	public static final ErrorLogger INSTANCE = new ErrorLogger();

	ErrorLogger() {
		super(1);
	}

	public final void invoke(Throwable throwable) {
		Timber.e(throwable);
	}

	@Override
	public Object invoke(Object value) {
		// Casts to Throwable, so any other argument throws ClassCastException.
		invoke((Throwable) value);
		return Unit.INSTANCE;
	}

	/**
	 * Owner, name and signature describe the referenced Timber.e(Throwable) for Kotlin reflection.
	 */
	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(Timber.class);
	}

	@Override
	public final String getName() {
		return "e";
	}

	@Override
	public final String getSignature() {
		return "e(Ljava/lang/Throwable;)V";
	}
}
