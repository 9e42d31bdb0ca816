/*
 * Static helpers used around firing: a Completable that disables a view for a while, the build
 * fingerprint, and a short vibration.
 */
package biz.i20.ellero.base.utils;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Small helpers of the fire screens.
 */
public final class Utils {
    /**
     * Length of the feedback vibration, in milliseconds.
     */
    private static final long VIBRATION_MILLIS = 50L;

    private Utils() {
    }

    /**
     * Disables the view at once and enables it again after the given time (milliseconds) when
     * subscribed; disposing before that leaves it disabled.
     */
    public static Completable disableViewForAFewSeconds(View view, long durationMillis) {
        // Nothing runs until something subscribes. With 3000, for example, the view is disabled on
        // the main thread, the timer waits 3 s on the main thread, and setEnabled(true) follows,
        // so every step touches the view only on the main thread.
        return Completable.fromAction(() -> view.setEnabled(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.timer(durationMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()))
                .andThen(Completable.fromAction(() -> view.setEnabled(true)));
    }

    /** The device build's fingerprint (android.os.Build.FINGERPRINT). */
    public static String getFingerprint() {
        return android.os.Build.FINGERPRINT;
    }

    /** A short vibration as feedback for a fire; does nothing without a context or vibrator. */
    public static void vibrate(Context context) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator report hasVibrator as false, and the call is skipped.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
    }
}
