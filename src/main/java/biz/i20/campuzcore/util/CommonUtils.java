/*
 * Groups static helpers that share no state: ARGB color interpolation, gcd, resource-id lookup by
 * name, wall-clock timing logged through Timber, blank checks, display size, relative-URL joining
 * and epoch-second conversion. The one shared object is a Gson instance that writes null fields.
 */
package biz.i20.campuzcore.util;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.core.data.util.NameUtils;
import app.core.data.util.Providers;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class CommonUtils {

    /**
     * Shared instance; serializeNulls makes null fields appear as JSON nulls instead of being left
     * out.
     */
    public final static Gson GSON;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        GSON = builder.create();
    }

    /**
     * A ratio outside 0 to 1 is clamped to the matching end color. Inside that range each ARGB
     * channel is interpolated separately, and the int cast truncates toward zero.
     */
    public static int blendColor(float ratio, int startColor, int endColor) {
        if (ratio <= 0f) {
            return startColor;
        } else if (ratio >= 1f) {
            return endColor;
        } else {
            int alphaA = (startColor >> 24) & 0xff;
            int redA = (startColor >> 16) & 0xff;
            int greenA = (startColor >> 8) & 0xff;
            int blueA = (startColor) & 0xff;

            int alphaB = (endColor >> 24) & 0xff;
            int redB = (endColor >> 16) & 0xff;
            int greenB = (endColor >> 8) & 0xff;
            int blueB = (endColor) & 0xff;

            // For example, a ratio of 0.5 from 0xFF000000 to 0xFFFFFFFF gives alpha 255 and each
            // color channel 0 + (int)(255 * 0.5) = 127, so the result is 0xFF7F7F7F.
            return alphaA + (int)((alphaB - alphaA) * ratio) << 24 |
                    redA + (int)((redB - redA) * ratio) << 16 |
                    greenA + (int)((greenB - greenA) * ratio) << 8 |
                    blueA + (int)(ratio * (blueB - blueA));
        }
    }

    /**
     * Euclid's algorithm using subtraction, for positive inputs. For gcd(12, 8), 12 - 8 = 4, then
     * gcd(4, 8) reduces 8 to 4, and gcd(4, 4) returns 4.
     */
    public static int gcd(int p, int q) {
        if (p == q) {
            return p;
        }

        int max = Math.max(p, q);
        int min = Math.min(p, q);

        while (max > min) {
            max -= min;
        }

        return max != 0 ? gcd(max, min) : min;
    }

    public static int getDrawableResId(Context context, String name) {
        // The name is first normalized with NameUtils.toResourceName. getIdentifier returns 0 when
        // no drawable of that name exists.
        return getResourceId(context, "drawable", NameUtils.toResourceName(name));
    }

    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static long nowNanos() {
        return System.nanoTime();
    }

    public static long secondsToMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    /**
     * If getValue throws, nothing is logged, because the elapsed time is logged only after the
     * value returns.
     */
    public static <T> T measureValue(String label, Providers.ValueHolder<T> valueHolder) {
        long before = nowNanos();
        T value = valueHolder.getValue();
        logElapsed(label, before);
        return value;
    }

    public static void logElapsed(String label, long startNanos) {
        logTiming(label, startNanos, nowNanos());
    }

    public static void logTiming(String label, long startNanos, long endNanos) {
        // The nanosecond difference is truncated to whole milliseconds, so a run shorter than 1 ms
        // logs 0.
        long millis = TimeUnit.NANOSECONDS.toMillis(endNanos - startNanos);
        Timber.tag("Timing").d("%s: %d millis", label, millis);
    }

    public static void timeRunnable(String label, Runnable r) {
        long before = nowNanos();
        r.run();
        logElapsed(label, before);
    }

    public static boolean isBlank(CharSequence cs) {
        // Null, empty and whitespace-only sequences all count as blank.
        return cs == null || TextUtils.getTrimmedLength(cs) == 0;
    }

    /**
     * Both size helpers fill a Point from the default display's size.
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static Point getWindowSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static String resolveUrl(String url, String baseUrl) {
        // Any URL containing a scheme separator is returned unchanged. Otherwise exactly one slash
        // joins it to the base, so "img/a.png" with base "host/api" becomes "host/api/img/a.png".
        if (url.contains("://")) {
            return url;
        } else {
            String delim = baseUrl.endsWith("/") ? "" : "/";
            return baseUrl.concat(delim).concat(url);
        }
    }

    public static org.threeten.bp.ZonedDateTime toZonedDateTime(long epoch){
        // The input is seconds since the epoch, not milliseconds, and it is placed in the device's
        // default time zone.
        return org.threeten.bp.ZonedDateTime.ofInstant(org.threeten.bp.Instant.ofEpochSecond(epoch), org.threeten.bp.ZoneId.systemDefault());
    }
}
