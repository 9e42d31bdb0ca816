/*
 * Static helpers that set seek bar progress and colours, write an int into a TextView, and tint a
 * view's background from a color resource.
 */
package app.ui.util2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

public class WidgetUtils {
    
    // 0.0 <= fraction <= 1.0
    public static void setSeekBarProgressFraction(@NonNull SeekBar seekBar, float fraction) {
        // Progress is the fraction times the max, truncated toward zero: with max 100, a fraction
        // of 0.5 gives 50 and 0.999 gives 99.
        seekBar.setProgress((int)(fraction * seekBar.getMax()));
    }
    
    public static void tintSeekBarThumb(@NonNull SeekBar seekBar, @ColorInt int color) {
        Drawable thumb = seekBar.getThumb();
        // SRC_IN keeps the thumb's shape and alpha and replaces its colour.
        thumb.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Setting the thumb again makes the seek bar pick up the modified drawable.
        seekBar.setThumb(thumb);
    }

    public static void tintSeekBarProgress(@NonNull SeekBar seekBar, @ColorInt int color) {
        Drawable splashDrawable = seekBar.getProgressDrawable();
        if (splashDrawable instanceof LayerDrawable) {
            // from xml '@layer-list': tint only the progress layer
            splashDrawable = ((LayerDrawable) seekBar.getProgressDrawable())
                    .findDrawableByLayerId(android.R.id.progress);
            // If the layer list has no android.R.id.progress layer, the track keeps its colour and
            // only the thumb is tinted.
            if (splashDrawable != null) {
                splashDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        } else {
            splashDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // The thumb gets the same colour as the progress in both branches.
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setTextFromInt(TextView textView, int value) {
        textView.setText(String.valueOf(value));
    }

    public static void setViewBackgroundTint(View view, int colorId) {
        // colorId is a color resource id; it is resolved to a ColorStateList through the view's
        // context before being applied.
        ViewCompat.setBackgroundTintList(view, ContextCompat.getColorStateList(view.getContext(), colorId));
    }
}
