/*
 * Empty checked throwable type that carries no fields or message of its own.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.error;

public final class PhoneAuthError extends Throwable {}
