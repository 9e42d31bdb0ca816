/*
 * Sends named analytics events to Firebase Analytics, each with a bundle of string or long
 * parameters or with no parameters at all. Every public method builds its parameters and hands
 * them, through the shared singleton, to the app-wide FirebaseAnalytics object. That object is
 * looked up at send time rather than cached here, so calls can come in any order.
 */
package app.analytics.events;

import android.os.Bundle;

import biz.i20.campuzcore.application.ZalveroCoreApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class EventLogger {
    /**
     * Single shared instance; the two static methods reach the private helpers through it.
     */
    public static final EventLogger instance = new EventLogger();

    private EventLogger() {
    }

    /**
     * A null bundle logs the event with no parameters, which is how the parameterless methods
     * below send theirs.
     */
    private final void sendEvent(String name, Bundle bundle) {
        getAnalytics().logEvent(name, bundle);
    }

    private final FirebaseAnalytics getAnalytics() {
        // Fetched anew for each event, so the application must have its analytics object set up
        // before the first call.
        return ZalveroCoreApplication.Companion.getFirebaseAnalytics();
    }

    public static final void logEnterScreen(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_NAME", screenName);
        // Calls the analytics object directly rather than through sendEvent; the resulting
        // logEvent call is the same.
        instance.getAnalytics().logEvent("ENTER_SCREEN", bundle);
    }

    public static final void logEnterFragment(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_TYPE", type);
        instance.sendEvent("ENTER_FRAGMENT", bundle);
    }

    public final void logCreateFragment(String title) {
        Bundle bundle = new Bundle();
        // Wall-clock milliseconds at the moment of logging, not when the item itself was made.
        bundle.putLong("CREATE_TIME", System.currentTimeMillis());
        bundle.putString("TITLE", title);
        sendEvent("CREATE_FRAGMENT", bundle);
    }

    public final void logCancelCreateFragment() {
        sendEvent("CANCEL_CREATE_FRAGMENT", null);
    }

    public final void logEditFragment(String oldTitle, String newTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("OLD_TITLE", oldTitle);
        bundle.putString("NEW_TITLE", newTitle);
        sendEvent("EDIT_FRAGMENT", bundle);
    }

    public final void logFragmentViewed(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_TYPE", type);
        sendEvent("FRAGMENT_VIEWED", bundle);
    }

    public final void logMyFragmentViewed() {
        sendEvent("MY_FRAGMENT_VIEWED", null);
    }

    public final void logStreamViewed() {
        sendEvent("STREAM_VIEWED", null);
    }

    public final void logEditorialFragmentViewed(String source) {
        Bundle bundle = new Bundle();
        bundle.putString("SOURCE", source);
        sendEvent("EDITORIAL_FRAGMENT_VIEWED", bundle);
    }

    public final void logLogin() {
        sendEvent("LOGIN", null);
    }

    public final void logLogout() {
        sendEvent("LOGOUT", null);
    }

    public final void logBannerClick(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("BANNER_URL", url);
        sendEvent("BANNER_ACTION_CLICK", bundle);
    }

    public final void logFeedBackClicked() {
        sendEvent("FEED_BACK_CLICKED", null);
    }
}
