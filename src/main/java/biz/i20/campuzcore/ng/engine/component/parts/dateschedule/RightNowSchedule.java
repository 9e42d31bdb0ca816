/*
 * A stateless singleton meaning the schedule applies immediately; use INSTANCE.
 */
package biz.i20.campuzcore.ng.engine.component.parts.dateschedule;

public final class RightNowSchedule extends ScheduleData {
	public static final RightNowSchedule INSTANCE;

	private RightNowSchedule() {
		super(null);
	}

	static {
		RightNowSchedule instance = new RightNowSchedule();
		INSTANCE = instance;
	}
}
