/*
 * Process-wide singleton holding a weak reference to the last ScreenActivity passed to onResumed.
 * Each call replaces the reference, and the screen can be collected once nothing else holds it.
 */
package biz.i20.campuzcore.ui.activity.screen;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen that was resumed last, without keeping it alive.
 */
public final class ScreenActivityTracker {

    public static final ScreenActivityTracker INSTANCE = new ScreenActivityTracker();

    private WeakReference<ScreenActivity> resumedScreen = new WeakReference<>(null);

    private ScreenActivityTracker() {
    }

    public final void onResumed(ScreenActivity screen) {
        resumedScreen = new WeakReference<>(screen);
    }
}
