/*
 * Carries one alert's display data and takes its id from a class-wide counter when it is built.
 * The mask constructor lets callers leave out the action and key.
 */
package app.alert.model;

import biz.i20.data.database.entity.DCActionObject;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One in-app alert: an icon, a message, optionally an action run when it is tapped and a key (of
 * alerts with the same key only one is shown at a time). Each alert gets its own id.
 */
public final class Alert {
    /**
     * Shared by all alerts. The atomic increment gives different ids to alerts built on different
     * threads at once; the first alert gets 1.
     */
    private static final AtomicInteger lastId = new AtomicInteger();

    /**
     * Runs for each constructor. The mask constructor delegates once, so it also uses one id.
     */
    private final int id = lastId.incrementAndGet();
    private final int iconRes;
    private final String message;
    private DCActionObject action;
    private final String key;

    public Alert(int iconRes, String message, DCActionObject action, String key) {
        this.iconRes = iconRes;
        this.message = message;
        this.action = action;
        this.key = key;
    }

    /** Bit 4 of mask drops the action, bit 8 the key. */
    public Alert(int iconRes, String message, DCActionObject action, String key, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 nulls both action and key, mask 4 only the action; other bits are
        // ignored.
        this(iconRes, message, (mask & 4) != 0 ? null : action, (mask & 8) != 0 ? null : key);
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getMessage() {
        return message;
    }

    public DCActionObject getAction() {
        return action;
    }

    /**
     * action is the one field that can change after construction.
     */
    public void setAction(DCActionObject action) {
        this.action = action;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "Alert(id=" + id + ", message=" + message + ")";
    }
}
