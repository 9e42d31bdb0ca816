/*
 * An interface, so the flow's clock can be replaced by another implementation.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

/**
 * The clock of the phone auth flow; now() is in seconds, the unit of the resend timeout.
 */
public interface TimeSource {
	long now();
}
