package biz.i20.campuzcore.ng.engine.component.gallery.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Function reference to Timber.e taking one Throwable, used as the last error handler of the
 * upload chain.
 */
final class ErrorLogger extends FunctionReference implements Function1 {
	public static final ErrorLogger INSTANCE = new ErrorLogger();

	ErrorLogger() {
		super(1);
	}

	@Override
	public final String getName() {
		return "e";
	}

	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(Timber.class);
	}

	@Override
	public final String getSignature() {
		return "e(Ljava/lang/Throwable;)V";
	}

	public final void logError(Throwable error) {
		Timber.e(error);
	}

	@Override
	public Object invoke(Object error) {
		// The cast assumes only Throwables are passed in.
		logError((Throwable) error);
		return Unit.INSTANCE;
	}
}
