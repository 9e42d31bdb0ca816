/*
 * Immutable holder of the access check's settings: each field is set once in the constructor and
 * is only read afterwards.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import android.os.Build;

/**
 * What the access check records with each scan: the place or event being checked and the device
 * name; dismissTimeout is how many seconds the scanned user's dialog stays open.
 */
public final class AccessSettings {
    private final int dismissTimeout;
    private final Place place;
    private final Event event;
    private final String deviceName;

    public AccessSettings(int dismissTimeout, Place place, Event event, String deviceName) {
        this.dismissTimeout = dismissTimeout;
        this.place = place;
        this.event = event;
        // A null name falls back to Build.MODEL, so settings stored without a device name still
        // report one.
        this.deviceName = deviceName != null ? deviceName : Build.MODEL;
    }

    /** Settings of a new device: no place or event yet, the device's model as its name. */
    public AccessSettings() {
        // The default dismiss timeout is 5 seconds, and the null name becomes the model name
        // through the constructor above.
        this(5, null, null, null);
    }

    public final int getDismissTimeout() {
        return dismissTimeout;
    }

    public final Place getPlace() {
        return place;
    }

    public final Event getEvent() {
        return event;
    }

    public final String getDeviceName() {
        return deviceName;
    }
}
