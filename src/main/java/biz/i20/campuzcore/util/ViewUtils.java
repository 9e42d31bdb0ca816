/*
 * Static view helpers grouped by widget kind: theme color lookup, percent width, checkbox and
 * switch styling, seek bar and background tinting, compound drawable replacement, range bar setup,
 * time text from entity fields and image tinting. Theme colors are read from ThemeManager's shared
 * instance at call time; compound drawable changes go through CompoundDrawableTints, and several
 * helpers use color and drawable helpers from ViewStyles in this package. Several methods do
 * nothing when the view's drawable, layout params or input are not of the kind they handle.
 */
package biz.i20.campuzcore.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.core.base.R;
import app.theme.ThemeManager;
import app.theme.ThemeManager.ColorKey;
import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;
import biz.i20.data.database.entity.EntityObject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ViewUtils {

    public static int getThemeColor(ColorKey key) {
        return ThemeManager.getInstance().getColor(key);
    }

    /**
     * Only ConstraintLayout params carry a percent width, so other params are left alone; setting
     * the params again makes the view lay out with the new value, where 0.5 stands for half the
     * parent width.
     */
    public static void setConstraintPercent(View view, float percent) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintPercentWidth = percent;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the button image with a flat color rectangle instead of tinting the existing check
     * mark.
     */
    public static void setCheckBoxTint(CheckBox checkBox, int color) {
        checkBox.setButtonDrawable(new ColorDrawable(color));
    }

    public static void setCheckBoxDrawable(CheckBox cb, Drawable drawable) {
        cb.setButtonDrawable(drawable);
    }

    public static void setCheckMarkTint(CheckedTextView textView, int tint) {
        textView.setCheckMarkTintList(ColorStateList.valueOf(tint));
    }

    /**
     * The DIN Pro font is applied only when the flag is set and the app check on ZalveroUtil
     * passes; otherwise the typeface stays as it is.
     */
    public static void applyFont(SwitchCompat sw, boolean applyDinFont) {
        if (applyDinFont && ZalveroUtil.appIs("gazprom")) {
            sw.setTypeface(ResourcesCompat.getFont(sw.getContext(), R.font.dinpro_fonts));
        }
    }

    public static void setProgressTint(MaterialProgressBar progressBar, ColorKey key) {
        progressBar.setProgressTintList(ColorStateList.valueOf(ThemeManager.getInstance().getColor(key)));
    }

    public abstract static class ViewStyles {

        /**
         * Disabled views draw at 30% opacity; a view stays clickable only if enabled and already
         * holding a click listener.
         */
        public static void setEnabledAlpha(View v, boolean isEnabled) {
            float alpha = isEnabled ? 1.0f : 0.3f;
            v.setAlpha(alpha);
            v.setClickable(isEnabled && v.hasOnClickListeners());
        }

        public static void tintSeekBar(SeekBar seekBar, int color) {
            Drawable progress = seekBar.getProgressDrawable();
            // For a layered progress drawable only the android.R.id.progress layer is filtered,
            // leaving the track its own color, and nothing is filtered if that layer is missing;
            // any other drawable is filtered whole.
            if (!(progress instanceof LayerDrawable)
                    || (progress = ((LayerDrawable) seekBar.getProgressDrawable())
                    .findDrawableByLayerId(android.R.id.progress)) != null) {
                progress.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        /**
         * Keeps the current top, right and bottom drawables and replaces only the left; a tint of
         * 0 sets it untinted.
         */
        public static void setLeftDrawable(TextView textView, Drawable leftDrawable, int tintColor) {
            Drawable[] drawables = textView.getCompoundDrawables();
            CompoundDrawableTints.setCompoundDrawablesTinted(textView, leftDrawable, drawables[1], drawables[2], drawables[3], tintColor);
        }

        public static void setTopDrawable(TextView tv, Drawable topDrawable, int tintColor) {
            Drawable[] drawables = tv.getCompoundDrawables();
            CompoundDrawableTints.setCompoundDrawablesTinted(tv, drawables[0], topDrawable, drawables[2], drawables[3], tintColor);
        }

        public static void setRightDrawable(TextView textView, Drawable rightDrawable, int tintColor) {
            Drawable[] drawables = textView.getCompoundDrawables();
            CompoundDrawableTints.setCompoundDrawablesTinted(textView, drawables[0], drawables[1], rightDrawable, drawables[3], tintColor);
        }

        /**
         * The theme color goes through withAlpha with the given alpha before becoming the
         * background color.
         */
        public static void setAlphaByTheme(View view, ColorKey colorKey, float alpha) {
            biz.i20.campuzcore.util.ViewStyles.setViewsBackgroundColor(biz.i20.campuzcore.util.ViewStyles.withAlpha(getThemeColor(colorKey), alpha), view);
        }

        public static void setBackgroundFilter(View view, int color) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }

        public static void setVisibleOrInvisible(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        public static void setBackgroundTintState(View view, int tintColor) {
            // The normal state gets the tint and the pressed state the color ThemeManager derives
            // from it.
            androidx.core.view.ViewCompat.setBackgroundTintList(view, biz.i20.campuzcore.util.ViewStyles.createPressedColorStates(tintColor, ThemeManager.getPressedColor(tintColor)));
        }

        /**
         * Only GradientDrawable backgrounds are recolored; any other background stays unchanged.
         */
        public static void setBackgroundColor(View view, int color) {
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(color);
            }
        }
    }

    public abstract static class RangeBarUtils {

        public static void setRangeInterval(ZalveroRangeBar rangeBar, int rangeInterval) {
            rangeBar.setNumbersInterval(rangeInterval);
        }

        public static void setRangeValues(ZalveroRangeBar rangeBar, int min, int max, int minRange, int maxRange) {
            //If range is less than min or greater than max.
            minRange = (minRange > min) ? minRange : min;
            maxRange = (maxRange < max) ? maxRange : max;
            //Always start from 0 or deviation value
            rangeBar.setValues(min, max);
            // Example: min 10, max 100, minRange 5, maxRange 120 clamp to 10 and 100, so the
            // bounds become 0 and 90, offsets from min.
            rangeBar.setBounds(minRange - min, maxRange - min);
        }
    }

    public abstract static class DateTextUtils {

        public static void setFormattedTime(TextView tvTime, EntityObject entity, String key, String pattern) {
            if (entity != null) {
                // A null key reads "startTime", a missing field gives 0, and the value is treated
                // as seconds and converted to milliseconds; a null pattern falls back to
                // default_time_format, and a null entity leaves the text unchanged.
                long timeInSeconds = entity.getLongOrZero(key == null ? "startTime" : key);
                CharSequence timeString = DateFormat.format(pattern == null ?
                        tvTime.getResources().getString(R.string.default_time_format) : pattern, CommonUtils.secondsToMillis(timeInSeconds));
                tvTime.setText(timeString);
            }
        }
    }

    public abstract static class ImageViewUtils {

        public static void setImageTinted(ImageView imageView, Drawable drawable, int tintColor) {
            if (drawable != null) {
                // A tint of 0 sets the drawable unchanged; a null drawable leaves the current
                // image in place.
                Drawable toSet = (tintColor != 0) ? biz.i20.campuzcore.util.ViewStyles.tintDrawable(imageView.getResources(), drawable, tintColor) : drawable;
                imageView.setImageDrawable(toSet);
            }
        }
    }
}
