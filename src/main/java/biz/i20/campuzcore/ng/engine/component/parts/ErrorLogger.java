/*
 * Kotlin function-reference object standing for Timber.e(Throwable). PlacePickPart wraps it in
 * Function1ConsumerWrapper as the error callback of its pick subscription, so a failed pick is
 * logged and not rethrown.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
	public void logError(@org.jetbrains.annotations.NotNull() java.lang.Throwable throwable) {
		Timber.e(throwable);
	}

	@java.lang.Override()
	public java.lang.String getName() {
		return "e";
	}

	@java.lang.Override()
	final public java.lang.Object invoke(java.lang.Object p1) {
		// A non-Throwable argument fails this cast with ClassCastException. Unit is returned to
		// satisfy Function1.
		logError((java.lang.Throwable)p1);
		return Unit.INSTANCE;
	}

	public static final ErrorLogger INSTANCE = new ErrorLogger();

	@java.lang.Override()
	public KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(Timber.class);
	}

	@java.lang.Override()
	public java.lang.String getSignature() {
		return "e(Ljava/lang/Throwable;)V";
	}

	ErrorLogger() {
		super(1);
	}
}
