/*
 * Singleton zero-argument function that builds the time formatter DateTimeIntervalPart creates
 * lazily.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import org.threeten.bp.format.DateTimeFormatter;

final class TimeFormatterFactory extends kotlin.jvm.internal.Lambda<DateTimeFormatter> implements kotlin.jvm.functions.Function0<DateTimeFormatter> {
	@java.lang.Override()
	@org.jetbrains.annotations.NotNull()
	public final org.threeten.bp.format.DateTimeFormatter invoke() {
		// kk is the clock hour from 1 to 24, so 00:30 prints as "24:30" while 13:05 prints as
		// "13:05".
		return DateTimeFormatter.ofPattern("kk:mm");
	}
	
	public static final TimeFormatterFactory INSTANCE = new TimeFormatterFactory();
	
	TimeFormatterFactory() {
		super(0);
	}
}
