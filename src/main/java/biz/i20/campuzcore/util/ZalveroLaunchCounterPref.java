/*
 * Counts launch-screen creations for one instance in that instance's own preference storage,
 * adding one per call; the companion is a carrier given a factory that builds a counter for a
 * given instance.
 */
package biz.i20.campuzcore.util;

import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZalveroLaunchCounterPref extends PreferencesCounter {


    /**
     * Preferences are scoped per instance under the "ZalveroLaunchCounterPref" name, so every
     * instance counts separately.
     */
    public ZalveroLaunchCounterPref(ZalveroInstance zalveroInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("ZalveroLaunchCounterPref", zalveroInstance));
    }

    public final void onLaunchScreenCreated() {
        setValue(getValue() + 1);
    }

	public static final Companion Companion = new Companion(null);
	
	public static final class Companion extends ZalveroInstanceCarrier<ZalveroLaunchCounterPref> {
		private Companion() {
			// The factory creates a new counter each time the carrier invokes it.
			super(zalveroInstance -> {
				return new ZalveroLaunchCounterPref(zalveroInstance);
			});
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
	}
}
