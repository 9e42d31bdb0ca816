/*
 * Static Android helpers for haptics, screen geometry, resource and asset access, date formatting,
 * toasts, text-field focus and briefly disabling a view. getResourceUri and getAndroidId reach the
 * Application through FireApplication's singleton instead of a Context argument, so that instance
 * must be set up before they run. formatTimestamp delegates to formatDate and showToastResource to
 * showToast.
 */
package app.ui.util2;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fire.application.FireApplication;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AndroidUtils {

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator == null) return;

        // Both branches vibrate for 200 ms. API 26 and later use a one-shot VibrationEffect at
        // default amplitude; older releases use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(200);
        }
    }

    public static int getViewYOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // getLocationOnScreen fills [x, y], so index 1 is the absolute screen Y of the view's
        // top-left corner.
        return location[1];
    }

    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // The display's size in pixels is written into `size`.
        display.getSize(size);

        return size;
    }

    public static Uri getResourceUri(@AnyRes int id) {
        Resources resources = FireApplication.Companion.getInstance().getApplication().getResources();

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(id)
                + '/' + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id) );
    }

    public static Uri parseUri(String uri) {
        // A null input returns null instead of being passed to Uri.parse.
        if (uri == null) {
            return null;
        }
        return Uri.parse(uri);
    }

    /**
     * The returned Observable is cold, so nothing happens until it is subscribed. It disables the
     * view on the main thread, waits `seconds`, switches back to the main thread to re-enable the
     * view, and emits that view. A null view or seconds <= 0 gives an empty Observable that
     * completes without touching any view.
     */
    public static Observable<View> disableViewForSeconds(View view, int seconds) {
        if (view != null && seconds > 0) {
            return Observable
                    .<View>just(view)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(view1 -> view1.setEnabled(false))
                    .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .delay(seconds, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(view1 -> view1.setEnabled(true));
        } else {
            return Observable.empty();
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(
                FireApplication.Companion.getInstance().getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String formatTimestamp(long timestamp, String dateFormat) {
        return formatDate(new Date(timestamp), dateFormat);
    }

    public static String readAssetText(@NonNull Context context, String path) {
        AssetManager assetManager = context.getAssets();
        StringBuilder fileData = new StringBuilder();

        try {
            // readLine strips line terminators and lines are appended with no separator, so an
            // asset holding "a\nb" yields "ab".
            BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(path)));
            String line;

            while ((line = reader.readLine()) != null) {
                fileData.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // On an IOException the trace is printed and whatever was read so far is returned,
            // possibly an empty string.
            e.printStackTrace();
        }

        return fileData.toString();
    }

    public static String formatDate(Date date, String dateFormat) {
        // A new SimpleDateFormat is built per call, in the device's default locale.
        return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date);
    }

    public static void showToastResource(@NonNull Context context, @StringRes int stringResource) {
        showToast(context, context.getString(stringResource));
    }

    public static void focusAndSelectEnd(@NonNull EditText editText) {
        InputMethodManager keyboard = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open before focus is requested, and the cursor is then moved to
        // the end of the text.
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        editText.requestFocus();

        String text = editText.getText().toString();

        // With empty text the selection is left as it is.
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(text.length());
        }
    }

    public static boolean isBlankText(CharSequence editText) {
        // True for null, for empty text, and for text of only whitespace, because getTrimmedLength
        // trims those characters away.
        return editText == null || TextUtils.getTrimmedLength(editText) == 0;
    }

    /**
     * Shared Gson instance with default settings.
     */
    public static final Gson GSON = new GsonBuilder()
            .create();

    public static void showToast(Context context, String message) {
        Toast
                .makeText(context, message, Toast.LENGTH_SHORT)
                .show();
    }
}
