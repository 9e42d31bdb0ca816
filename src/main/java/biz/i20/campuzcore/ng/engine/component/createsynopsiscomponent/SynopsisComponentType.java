/*
 * Holds CREATE_SYNOPSIS, the alarm delay of CreateSynopsisConfig widened to long, which is 60
 * seconds; CreateSynopsisComponent also uses it as the button's cooldown.
 */
package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent;

/**
 * Synopsis lengths (seconds) a synopsis screen starts with, by how it was opened.
 */
public final class SynopsisComponentType {
    /** A fragment saved from the "fragment created" notification covers the time until that notification. */
    public static final long CREATE_SYNOPSIS = CreateSynopsisConfig.ALARM_DELAY_SECONDS;

    private SynopsisComponentType() {
    }
}
