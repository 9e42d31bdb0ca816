package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent

/**
 * Settings of the synopsis fragment flow.
 */
object CreateSynopsisConfig {
    /** How long after a fragment is created its "save the fragment" notification shows. */
    const val ALARM_DELAY_SECONDS = 60
}
