/*
 * Offers a static keyboard helper and a layout listener that removes itself after its first call;
 * INSTANCE is the only instance and is used to call addOneShotGlobalLayoutListener.
 */
package biz.i20.ellero.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Small view helpers of the broadcast screens.
 */
public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focused == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard whether it was shown implicitly or explicitly.
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Calls the listener on the view's next layout only. */
    public final void addOneShotGlobalLayoutListener(final View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The wrapper removes itself before it calls the listener, so a layout caused by
                // the listener's own work does not call the listener a second time.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onGlobalLayout();
            }
        });
    }
}
