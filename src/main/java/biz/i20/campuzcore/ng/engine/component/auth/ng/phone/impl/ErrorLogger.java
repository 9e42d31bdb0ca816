/*
 * Singleton Function1 that logs a Throwable with Timber.e and returns Unit; startSmsTimer wraps it
 * in FunctionConsumer as the countdown's error handler.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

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

	/**
	 * Name, owner and signature describe Timber.e for reflection on this function reference.
	 */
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

	public final void logError(Throwable e) {
		Timber.e(e);
	}

	@Override
	public Object invoke(Object value) {
		this.logError((Throwable) value);
		return Unit.INSTANCE;
	}
}
