/*
 * Singleton zero-argument function that builds the date formatter DateTimeIntervalPart creates
 * lazily, once.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import org.threeten.bp.format.DateTimeFormatter;

final class DateFormatterFactory extends kotlin.jvm.internal.Lambda<DateTimeFormatter> implements kotlin.jvm.functions.Function0<DateTimeFormatter> {
	@java.lang.Override()
	@org.jetbrains.annotations.NotNull()
	public final org.threeten.bp.format.DateTimeFormatter invoke() {
		// Abbreviated weekday, two-digit day and full month name, such as "Tue 05 March" in an
		// English locale.
		return DateTimeFormatter.ofPattern("eee dd MMMM");
	}
	
	public static final DateFormatterFactory INSTANCE = new DateFormatterFactory();
	
	DateFormatterFactory() {
		super(0);
	}
}
