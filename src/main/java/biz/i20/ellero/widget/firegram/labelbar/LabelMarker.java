/*
 * Draws one label group as a marker on a horizontal bar: an icon circle placed by the group's time
 * within the container's duration, a rope line down to the container's bottom edge, and a count
 * above when the group holds several labels. The constructor runs initStyle, which sets paints and
 * sizes and then calls layout. layout computes the position, starts the async icon load and sets
 * the count text. After that, the container calls draw, isHit, setPassed and updateVisibility,
 * which share the centre, paints and icon.
 */
package biz.i20.ellero.widget.firegram.labelbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import biz.i20.ellero.widget.firegram.f.LabelGroup;
import biz.i20.ellero.widget.firegram.f.Label;

import app.comment.binding.BarIds;
import app.comment.binding.DimenRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class LabelMarker {

    private final Context context;
    private LabelContainer container;
    private LabelGroup<Label> source;
    /**
     * 0 selects dark text; any other value selects light text, and 1 also adds a black shadow.
     */
    private int style;

    /**
     * Centre of the icon circle in container pixels, set by layout(); stays 0 when the container
     * had no width or duration.
     */
    private float centerX;
    private float centerY;
    private int radius;
    private int textPadding;
    private @ColorInt int pressedColor;

    private Paint ropePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Same x as centerX; the rope and the count text are positioned from it.
     */
    private float anchorX;
    private Drawable icon;
    private String text;
    /**
     * Starts true, so the first updateVisibility call that finds the marker ahead of droneTime
     * dims it.
     */
    private boolean visible = true;
    private final boolean skipIcon;

    private boolean passed;

    public LabelMarker(
            Context context,
            LabelContainer container,
            LabelGroup<Label> source,
            int style,
            boolean skipIcon
    ) {
        this.context = context;
        this.skipIcon = skipIcon;
        this.container = container;
        this.source = source;
        this.style = style;
        // initStyle also runs layout(), so the container must already be measured and know its
        // duration, otherwise the marker keeps zero coordinates and no text.
        initStyle();
        // Passed when the group's position is not later than the container's passed time.
        setPassed(currentTime() <= container.getPassed());
    }

    /**
     * The group's position, in the same units as container.getDuration(), is the marker's time.
     */
    private long currentTime() {
        return source.getPosition();
    }

    private void initStyle() {
        Resources resources = context.getResources();
        radius = resources.getDimensionPixelSize(DimenRes.user_label_radius);
        textPadding = resources.getDimensionPixelSize(DimenRes.label_cluster_text_padding);
        pressedColor = ContextCompat.getColor(context, BarIds.label_bg_pressed);
        int textColor;
        if (style == 0) {
            textColor = ContextCompat.getColor(context, BarIds.text_dark_primary);
        } else {
            textColor = ContextCompat.getColor(context, BarIds.text_light_primary);
        }
        textPaint.setColor(textColor);
        if (style == 1) {
            textPaint.setShadowLayer(5, 2, 2, Color.BLACK);
        }
        textPaint.setTextSize(resources.getDimensionPixelSize(DimenRes.label_cluster_text_size));
        ropePaint.setColor(ContextCompat.getColor(context, BarIds.label_rope_color));
        ropePaint.setStrokeWidth(resources.getDimensionPixelSize(DimenRes.label_rope_width));
        layout();
    }

    private void layout() {
        int containerPaddingStart = container.getPaddingLeft();
        int containerPaddingEnd = container.getPaddingRight();
        int containerPaddingWidth = containerPaddingStart + containerPaddingEnd;
        int measuredWidth = container.getMeasuredWidth();
        int containerWidth = measuredWidth - containerPaddingWidth;
        long duration = container.getDuration();

        boolean inRange = containerWidth > 0 && duration > 0;
        // An unmeasured container or a zero duration would give no width or a division by zero, so
        // layout stops before positioning, icon loading and count text.
        if (!inRange) return;
        // horizontal position is proportional to the label time within the duration
        float percentage = (float) currentTime() / duration;
        // Example: width 1000 with padding 20 and 20 gives containerWidth 960; position 15000 of
        // duration 60000 gives 0.25, so x = 240 + 20 = 260.
        float x = containerWidth * percentage + containerPaddingStart;
        centerX = x;
        anchorX = x;
        float textSize = textPaint.getTextSize();
        // The circle sits below a band for the count text: with radius 24, text size 30 and
        // padding 6, centerY is 60, and draw puts the text baseline at 60 - 24 - 6 = 30.
        centerY = radius + textSize + textPadding;
        if (!skipIcon) {
            // The icon loads asynchronously; until onResourceReady runs, icon is null and draw
            // shows only the rope and text.
            Glide.with(context).load(source.getIconUri(context)).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // set icon
                    icon = resource;

                    // set bounds
                    int startX = (int) (centerX - radius);
                    int startY = (int) (centerY - radius);
                    int endX = (int) (centerX + radius);
                    int endY = (int) (centerY + radius);
                    // The bounds are a square of side 2 * radius around the centre computed in
                    // layout.
                    icon.setBounds(startX, startY, endX, endY);

                    // Asks the container to lay out again so the newly loaded icon gets drawn.
                    container.requestLayout();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {}
            });
        }
        int labelsCount = source.count();
        String text = null;
        // A single label shows no count; 2 to 99 show the number, and anything above 99 shows 99+.
        if (labelsCount > 1) {
            if (labelsCount > 99) text = "99+";
            else text = String.valueOf(labelsCount);
        }
        this.text = text;
    }

    /**
     * Difference of the two positions, negative when this marker is earlier.
     */
    int compareByTime(LabelMarker value) {
        long otherStartTime = value.currentTime();
        return (int) (currentTime() - otherStartTime);
    }

    LabelGroup<Label> getSource() {
        return source;
    }

    void draw(Canvas canvas) {
        // The rope runs from the bottom of the circle down to the bottom edge of the container at
        // the marker's x.
        canvas.drawLine(anchorX, centerY + radius, anchorX, container.getMeasuredHeight(), ropePaint);
        if (icon != null) {
            icon.draw(canvas);
        }
        if (!TextUtils.isEmpty(text)) {
            float textLength = textPaint.measureText(text);
            float textX = anchorX - textLength / 2;
            float textY = centerY - radius - textPadding;
            canvas.drawText(text, textX, textY, textPaint);
        }
    }

    void setPassed(boolean passed) {
        this.passed = passed;
        // SRC_ATOP paints the colour over the icon's opaque pixels only, so a transparent colour
        // leaves the icon as is and pressedColor tints it.
        int color = passed ? pressedColor : Color.TRANSPARENT;
        if (icon != null) {
            icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
    }

    /**
     * True only for points strictly inside the icon circle; squared distances are compared, so no
     * square root is needed.
     */
    boolean isHit(float x, float y) {
        double dist = Math.pow((x - centerX), 2.0) + Math.pow((y - centerY), 2.0);
        return dist < (Math.pow(radius, 2.0));
    }

    // markers later than the given time are drawn half transparent
    public boolean updateVisibility(long droneTime) {
        long markerTime = currentTime();
        // A droneTime of 0 or less counts every marker as ahead and dims it.
        boolean currentVisibility = droneTime > 0 && markerTime <= droneTime;
        if (currentVisibility != this.visible) {
            float alphaPercent = currentVisibility ? 1.0f : 0.5f;
            // 255 * 0.5 gives alpha 127.
            int alpha = (int) (255 * alphaPercent);
            if (icon != null) {
                icon.setAlpha(alpha);
            }
            textPaint.setAlpha(alpha);
            ropePaint.setAlpha(alpha);
            this.visible = currentVisibility;
            // Returns true only when the state changed, telling the caller whether anything must
            // be redrawn.
            return true;
        }
        return false;
    }

    public List<Label> getLabels() {
        return source.getLabels();
    }

    boolean isPassed() {
        return passed;
    }
}
