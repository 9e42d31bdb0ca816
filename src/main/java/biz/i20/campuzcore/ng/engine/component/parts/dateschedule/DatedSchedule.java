/*
 * A schedule carrying a chosen local date-time, with value equality on that date-time and
 * conversion to epoch milliseconds in the device's zone.
 */
package biz.i20.campuzcore.ng.engine.component.parts.dateschedule;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public final class DatedSchedule extends ScheduleData {

	private final LocalDateTime dateTime;

	/**
	 * Returns UNIX epoch time in milliseconds assuming the time zone of this device's current time zone.
	 */
	public final long toEpochMillis() {
		ZoneId zone = ZoneId.systemDefault();
		// The offset is looked up for the local date-time itself, so a local 09:00 under a +09:00
		// offset becomes 00:00 UTC; inside a daylight-saving gap or overlap, ZoneRules picks one
		// offset.
		ZoneOffset offset = zone.getRules().getOffset(dateTime);
		Instant instant = dateTime.toInstant(offset);
		return instant.toEpochMilli();
	}

	public DatedSchedule(@NotNull LocalDateTime dateTime) {
		super(null);
		this.dateTime = dateTime;
	}

	@Override
	public String toString() {
		return "Dated(dateTime=" + this.dateTime + ")";
	}

	@Override
	public int hashCode() {
		LocalDateTime value = this.dateTime;
		return value != null ? value.hashCode() : 0;
	}

	@Override
	public boolean equals(Object other) {
		// Same instance is equal at once; otherwise only another DatedSchedule with an equal
		// date-time matches.
		if (this != other) {
			if (other instanceof DatedSchedule) {
				DatedSchedule that = (DatedSchedule) other;
				if (Intrinsics.areEqual(this.dateTime, that.dateTime)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
