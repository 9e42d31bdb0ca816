package biz.i20.campuzcore.ng.engine.component.parts.dateschedule;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The private constructor limits direct subclasses to the marker entry point.
 */
public abstract class ScheduleData {
	private ScheduleData() {
	}

	// Entry point for the subclasses; the marker itself is unused.
	public ScheduleData(DefaultConstructorMarker marker) {
		this();
	}
}
