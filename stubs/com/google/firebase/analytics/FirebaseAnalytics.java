// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, whose Google
// servers can't be reached here): logged events are written to the log (tag FirebaseAnalytics) and
// go nowhere else.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored, even null, where Firebase's getInstance needs it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "Logging event: " + name + (params != null ? " " + params : ""));
    }
}
