package biz.i20.campuzcore.ui.widget.rangebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import util.text.format.StringTransformer;

/**
 * Represents a draggable "thumb" (handle) for selecting a range on the RangeBar timeline.
 * Encapsulates its position, visual bubble (drawable), label, and press states.
 */
class RangeThumb extends View {
    // The horizontal center position of this thumb on the bar (in pixels).
    private float centerX;
    // The vertical center position of this thumb on the bar (in pixels).
    private float centerY;
    // Tracks if this thumb was pressed by the user at any point (shows label etc).
    private boolean wasPressed = false;
    // Drawable for the selection bubble (usually with text/label drawn on top).
    private Drawable drawable;
    // Label to display inside the bubble.
    private String label;
    // Half the size of the bubble drawable in pixels.
    private int bubbleSize;
    // Y-offset of the label above the thumb's center.
    private float labelOffset;
    // Y-offset for text padding inside the bubble.
    private float labelPadding;
    // Paint object for drawing the label inside the bubble.
    private Paint textPaint;
    // ColorFilter for tinting the bubble Drawable.
    private ColorFilter colorFilter;
    // The bitmap drawable for the thumb itself.
    private BitmapDrawable thumbBitmap;
    // The intrinsic width of the thumb bitmap.
    private int bitmapWidth;
    // The intrinsic height of the thumb drawable.
    private int bitmapHeight;
    // True if the thumb is currently being touched/dragged.
    private boolean pressed = false;
    // True if the label is shown only once the thumb has been pressed.
    private boolean persistentLabel;

    // Used to determine if a touch event is on the thumb or not (in pixels).
    private float hitRadius;

    // For measuring and fitting dynamic text inside the bubble.
    private Rect textBounds = new Rect();
    // Defaults if textSize is not set by user.
    private float minTextSize = 8;
    private float maxTextSize = 24;
    /**
     * This stays 0 until setup runs, and fitText divides by it.
     */
    private float density;

    private Resources resources;
    private StringTransformer textTransformer;

    /**
     * Constructs a new RangeThumb instance.
     */
    public RangeThumb(Context context) {
        super(context);
    }

    /**
     * Dynamically fits label text inside the bubble by resizing the paint.
     *
     * @param textPaint Paint to set the size on.
     * @param longestTextCandidate Label to measure.
     * @param suggestedWidth Max width allowed for text.
     */
    private void fitText(Paint textPaint, String longestTextCandidate, float suggestedWidth) {
        // Only the ratio of width to measured text matters. Any positive size works for the
        // measurement.
        textPaint.setTextSize(10);  //set any value because it must be greater than zero;

        float realSuggestedWidth = suggestedWidth * 8;
        // For example, bubble width 56 px, text measuring 20 px at size 10, and density 2 give 448
        // / 20 / 2 = 11.2. That value is clamped to the min and max, then scaled to 22.4 px.
        float textSize = realSuggestedWidth / textPaint.measureText(longestTextCandidate) / density;

        if (textSize < minTextSize) {
            textSize = minTextSize;
        } else if (textSize > maxTextSize) {
            textSize = maxTextSize;
        }

        textPaint.setTextSize(textSize * density);
    }

    /**
     * Gets the width of the thumb, considering both the bitmap and the drawable.
     */
    public int getThumbWidth() {
        // Requires setup to have run, since drawable is null before that.
        if (drawable.getIntrinsicWidth() > bitmapWidth) {
            return drawable.getIntrinsicWidth();
        } else {
            return bitmapWidth;
        }
    }

    /**
     * Sets up this thumb with all relevant drawing and appearance parameters.
     *
     * @param context Context for resources.
     * @param y Vertical center position for drawing (in pixels).
     * @param bubbleSize Bubble size in dp, or -1 for the default.
     * @param bubbleColor Color used to tint the label bubble.
     * @param textColor Color of the label.
     * @param minimumTextSize Minimum text size (pixels).
     * @param maximumTextSize Maximum text size (pixels).
     * @param persistentLabel True to show the label only once the thumb has been pressed.
     * @param drawable Drawable for the label bubble.
     * @param thumbDrawable BitmapDrawable for the thumb handle.
     */
    public void setup(
            Context context,
            float y,
            float bubbleSize,
            int bubbleColor,
            int textColor,
            float minimumTextSize,
            float maximumTextSize,
            boolean persistentLabel,
            Drawable drawable,
            Drawable thumbDrawable){

        resources = context.getResources();
        this.drawable = drawable;
        density = getResources().getDisplayMetrics().density;
        // Divided by density so fitText can clamp in density-independent units before scaling
        // back.
        minTextSize = minimumTextSize / density;
        maxTextSize = maximumTextSize / density;
        this.persistentLabel = persistentLabel;

        labelOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15,
                resources.getDisplayMetrics());

        labelPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3.5f,
                resources.getDisplayMetrics());

        // -1 selects the 14 dp default. Any other value, including 0, is converted from dp, and 0
        // hides the bubble in draw.
        if (bubbleSize == -1){
            bubbleSize =
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, resources.getDisplayMetrics());
        }else{
            bubbleSize =
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bubbleSize, resources.getDisplayMetrics());
        }

        // The stored value is half the bubble: draw spans centerX ± bubbleSize and a height of 2 *
        // bubbleSize.
        this.bubbleSize = (int) bubbleSize;

        // This is only a starting size. fitText overwrites it on every draw.
        int labelTextSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                15,
                resources.getDisplayMetrics());

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(labelTextSize);

        // A thumbDrawable that is not a BitmapDrawable makes this cast throw ClassCastException.
        thumbBitmap = ((BitmapDrawable) thumbDrawable);
        bitmapWidth =  thumbBitmap.getIntrinsicWidth();
        bitmapHeight = thumbBitmap.getIntrinsicHeight();


        // The same color is used as both multiply and add, which tints the bubble toward
        // bubbleColor.
        colorFilter = new LightingColorFilter(bubbleColor, bubbleColor);

        int minSize = 24;          // touch area around thumb
        // bubbleSize is already in pixels here and is converted from dp again. For example, 28 px
        // at density 2 gives a 56 px radius.
        hitRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (int) (Math.max(minSize, bubbleSize)),
                resources.getDisplayMetrics());

        this.centerY = y;
    }

    /**
     * Allows setting a text transformer.
     */
    public void setTextTransformer(StringTransformer textTransformer) {
        this.textTransformer = textTransformer;
    }

    /**
     * Sets the displayed label for the thumb.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Checks whether the touch event at (x, y) is within this thumb's touch area.
     * Uses a square box of hitRadius around the point above the thumb's center.
     */
    public boolean contains(float x, float y) {
        // The square box of side 2 * hitRadius is centered labelOffset above the thumb center,
        // around the bubble rather than the bitmap.
        return Math.abs(x - centerX) <= hitRadius && Math.abs(y - (centerY - labelOffset)) <= hitRadius;
    }

    /**
     * Marks the thumb as pressed (and remembers this press in wasPressed).
     */
    public void press() {
        pressed = true;
        // release never clears wasPressed, so a persistent label stays visible after the first
        // press.
        wasPressed = true;
    }

    /**
     * Sets new label offset and bubble size, updating the view.
     */
    public void setPosition(float viewHeight, float textSize){
        // textSize becomes the label offset and viewHeight the half bubble size, both truncated to
        // whole pixels.
        this.labelOffset = (int) textSize;
        this.bubbleSize = (int) viewHeight;

        this.invalidate();
    }

    /**
     * Marks the thumb as no longer pressed.
     */
    public void release() {
        pressed = false;
    }

    /**
     * Draws this thumb (bitmap + bubble + label if appropriate).
     */
    @Override
    public void draw(Canvas canvas) {
        // bitmapWidth / 2 is integer division, so odd widths shift the bitmap by half a pixel.
        canvas.drawBitmap(
                thumbBitmap.getBitmap(),
                centerX - bitmapWidth / 2,
                centerY - bitmapHeight / 2,
                null);

        if (bubbleSize > 0 && (wasPressed || !persistentLabel)) {
            // The bubble sits above the thumb, with its bottom edge labelOffset above centerY.
            textBounds.set(
                    (int) centerX - bubbleSize,
                    (int) centerY - (2 * bubbleSize) - (int) labelOffset,
                    (int) centerX + bubbleSize,
                    (int) centerY - (int) labelOffset);
            drawable.setBounds(textBounds);

            // draw text to the thumb
            String textToDraw = label;
            String textCandidate = label;
            // A one-character label is fitted as if it had two characters, so "7" is measured as
            // "77" and is not enlarged beyond two-character labels. The label must be non-null and
            // non-empty here.
            while (textCandidate.length()<2){
                textCandidate += label.substring(0, 1);
            }
            if (textTransformer != null) {   // let the transformer format both texts
                textToDraw = textTransformer.transform(textToDraw);
                textCandidate = textTransformer.transform(textCandidate);
            }

            fitText(textPaint, textCandidate, textBounds.width());
            // setBounds already copied the rectangle's values, so overwriting textBounds here does
            // not move the bubble.
            textPaint.getTextBounds(textCandidate, 0, textCandidate.length(), textBounds);
            textPaint.setTextAlign(Paint.Align.CENTER);

            drawable.setColorFilter(colorFilter);
            drawable.draw(canvas);

            // The text is centered horizontally. Its baseline sits at the bubble's vertical middle
            // plus labelPadding.
            canvas.drawText(
                    textToDraw,
                    centerX,
                    centerY - bubbleSize - labelOffset + labelPadding,
                    textPaint);
        }
        // Runs after the custom drawing, so anything the base View draws lands on top.
        super.draw(canvas);
    }

    /** Returns the current X position of the thumb center. */
    @Override
    public float getX() {
        // Overridden to return the logical center rather than the View's translated position.
        // Callers in this package rely on that value.
        return centerX;
    }

    /** Returns true if this thumb is currently pressed/dragged. */
    @Override
    public boolean isPressed() {
        return pressed;
    }

    /** Sets the X coordinate of the thumb's center. */
    @Override
    public void setX(float x) {
        centerX = x;
    }
}
