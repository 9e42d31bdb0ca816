package biz.i20.campuzcore.ng.engine.component.parts.dateschedule;

/**
 * The user has not yet selected anything.
 */
public final class UnsetSchedule extends ScheduleData {
	/**
	 * Single shared instance; the constructor is private.
	 */
	public static final UnsetSchedule INSTANCE;

	private UnsetSchedule() {
		super(null);
	}

	static {
		UnsetSchedule instance = new UnsetSchedule();
		INSTANCE = instance;
	}
}
