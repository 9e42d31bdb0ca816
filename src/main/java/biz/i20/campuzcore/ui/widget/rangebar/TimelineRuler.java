package biz.i20.campuzcore.ui.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Pair;
import android.util.SparseIntArray;
import android.util.TypedValue;

import app.databinding.DimenIds;
import app.databinding.StringIds;
import app.settings.AppConfig;

/**
 * Provides a customizable hour ruler for use in timeline or range bars.
 * Handles layout of hour divisions, labels, and painting of the timeline.
 * Easily adaptable to different hour ranges and style requirements.
 */
public class TimelineRuler {

    /**
     * Read from AppConfig once, when the class is first loaded. Later config changes do not reach
     * these defaults.
     */
    public static final int DEFAULT_START_HOUR = AppConfig.Companion.getInstance().getDefaultStartHour();
    public static final int DEFAULT_END_HOUR = AppConfig.Companion.getInstance().getDefaultEndHour();

    private static final int LABEL_COLOR = Color.parseColor("#c1c1c1");

    private final Paint grayPaint = new Paint();
    private final Paint accentPaint = new Paint();

    /** The color to use for highlighted (selected) sections of the ruler. */
    private int selectedColor;
    private int padding;

    /** The total width available for the ruler (excluding padding). */
    private float contentWidth;
    /** The vertical center of the ruler on the canvas. */
    private float barY;
    /** The width passed in at construction. */
    private float height;

    /** Height of a non-selected (unpainted) divider. */
    private float normalDividerHeight;
    /** Height of a painted (selected) divider. */
    private float paintedDividerHeight;

    /** Thickness for the base bar of the ruler. */
    private float barThickness;

    /** Text size for label drawing. */
    private float textSize;

    /** X coordinate where drawing starts (first hour line). */
    private float startX;
    /** X coordinate where drawing ends (last hour line). */
    private float endX;
    /** Distance in pixels between each hour division. */
    private float step;

    /** The hour range to display (start, end). */
    private Pair<Integer, Integer> hourRange = new Pair<>(DEFAULT_START_HOUR, DEFAULT_END_HOUR);
    /** Mapping from ruler index to actual hour value. */
    private SparseIntArray indexToHour;

    /** Half the width of the widest time label, including padding. */
    private float labelWidth;
    /** Suffix to append to each hour label. */
    private String hourSuffix;

    /** Number of ruler divisions (based on hour range). */
    private int count;
    /** Label interval (draw a label every Nth division). */
    private int labelInterval;

    /**
     * Initializes the TimelineRuler with the provided sizes and parameters.
     *
     * @param context       Context for accessing resources.
     * @param contentWidth  Available content width in pixels.
     * @param barY          Vertical anchor y-position of the ruler.
     * @param barThickness  Thickness of main bar (dp).
     * @param selectedColor Color for painted regions.
     * @param padding       Horizontal padding (in pixels) for ruler start/end.
     * @param labelInterval How many hour divisions between labels.
     */
    public TimelineRuler(Context context, float contentWidth, float barY, float barThickness, int selectedColor, int padding, int labelInterval) {
        this.barY = barY;
        // The constructor's contentWidth is kept here. initPaints derives the contentWidth field
        // from it.
        this.height = contentWidth;
        this.barThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, barThickness, context.getResources().getDisplayMetrics());
        this.indexToHour = new SparseIntArray();
        this.selectedColor = selectedColor;
        this.padding = padding;
        // Negative values fall back to 3. Zero is kept here and replaced with 3 in drawRuler.
        this.labelInterval = labelInterval < 0 ? 3 : labelInterval;
        this.hourSuffix = context.getResources().getString(StringIds.short_hour);

        initPaints(context);
    }

    /**
     * Prepares all paints and static drawing dimensions based on resources.
     *
     * @param context Context for resource access.
     */
    private void initPaints(Context context) {
        textSize = context.getResources().getDimensionPixelSize(DimenIds.timeline_text_size);

        grayPaint.setTextSize(textSize);
        grayPaint.setAntiAlias(true);
        grayPaint.setColor(LABEL_COLOR);

        accentPaint.setTextSize(textSize);
        accentPaint.setAntiAlias(true);
        accentPaint.setColor(selectedColor);

        // recalculate has not run yet, so startX is still 0 and this evaluates to height + 4. For
        // example, 300 gives 304.
        contentWidth = this.height - (startX - 2) * 2;
        normalDividerHeight = (float) context.getResources().getDimensionPixelSize(DimenIds.time_line_normal_divider_height);
        paintedDividerHeight = (float) context.getResources().getDimensionPixelSize(DimenIds.time_line_painted_divider_height);

        // Must come after the text size and contentWidth are set, because recalculate measures a
        // label with grayPaint and uses contentWidth.
        recalculate();
    }

    /**
     * Draws the ruler's bar, dividers and hour labels, highlighting painted range.
     *
     * @param canvas  Target canvas.
     * @param minX    Start X of paint area (for selection highlight).
     * @param maxX    End X of paint area.
     */
    private void drawRuler(Canvas canvas, float minX, float maxX) {
        // Replacing 0 here keeps the modulo below from dividing by zero. This also covers a 0
        // passed to setLabelInterval.
        if (labelInterval == 0) {
            labelInterval = 3;
        }

        int labelIntervalLocal = labelInterval;
        canvas.drawRect(
                startX - 2,
                barY - barThickness / 2,
                endX,
                barY + barThickness / 2,
                grayPaint);

        for (int i = 0; i <= count; i++) {
            // Each tick is 2 px wide and ends at its nominal position, so it covers [position - 2,
            // position].
            float centerX = (startX + step * (i)) - 2;

            // True when the tick lies entirely outside [minX, maxX]. Such ticks are drawn gray at
            // normal height; ticks touching the range use the accent color and the painted height.
            boolean painted = centerX + 2 < minX || centerX - 2 > maxX;
            Paint paintToUse = painted ? grayPaint : accentPaint;
            float dividerHeight = painted ? normalDividerHeight : paintedDividerHeight;

            canvas.drawRect(centerX, barY,
                    centerX + 2,
                    barY + dividerHeight,
                    paintToUse);

            // Draw a text below each division line, at centerX, every `interval` divisions, starting from the first, and at the last one
            if (i % labelIntervalLocal == 0 || i == count) {
                // Wraps past midnight. For example, first hour 22 and i = 3 gives 25 % 24 = 1. The
                // value is computed from hourRange, not read from indexToHour.
                String labelText = ((i + hourRange.first) % 24) + hourSuffix;
                // This local shadows the field and centers each label on its tick. The label
                // shares the tick's paint, so its color follows the selection.
                float labelWidth = grayPaint.measureText(labelText);

                // Draw at the centerX, offset down by twice the normal divider height
                canvas.drawText(
                        labelText,
                        (startX + i * step) - (labelWidth / 2),
                        barY + (normalDividerHeight * 2),
                        paintToUse
                );
            }
        }
    }

    /**
     * Converts a ruler index to a pixel X coordinate.
     */
    private int indexToX(int index) {
        // The int cast truncates the fractional pixel.
        return (int) (startX + index * step);
    }

    /**
     * (Re)calculates all required layout values as needed.
     */
    private void recalculate() {
        indexToHour.clear();

        // The widest label is reserved as half its width on each side, so a label centered on the
        // first or last tick stays inside the content area.
        String maxLabel = "24 " + hourSuffix;
        labelWidth = (grayPaint.measureText(maxLabel) + 4f) / 2;          // + a little padding

        // With equal start and end hours, count is 0 and step becomes a float division by zero:
        // infinite or NaN, with no exception.
        count = hourRange.second - hourRange.first;          // Number of divisions needed

        // Both ends are inclusive, so count + 1 hours are mapped.
        for (int i = 0; i <= count; i++) {
            indexToHour.put(i, hourRange.first + i);
        }

        // For example, labelWidth 20, padding 10 and contentWidth 304 give startX 30 and endX 274.
        // With count 10, step is 24.4.
        startX = labelWidth + padding;
        endX = (contentWidth - labelWidth) - padding;

        step = (endX - startX) / count;
    }

    /**
     * Returns the total ruler width in pixels.
     */
    public float getWidth() {
        return endX - startX;
    }

    /**
     * Returns the x-position snapped to the nearest hour/tick for the thumb.
     */
    public float getSnappedX(RangeThumb t) {
        return indexToX(getIndexForThumb(t));
    }

    /**
     * Returns the actual hour value (e.g. 13 for 1pm, depending on ruler config) at a given x.
     */
    public int getHourAt(int x) {
        int index = getIndexAt(x);
        return getHourForIndex(index);
    }

    /**
     * Paints the ruler and labels.
     */
    public void draw(Canvas canvas, float widthStart, float widthEnd) {
        drawRuler(canvas, widthStart, widthEnd);
    }

    /**
     * Sets the start and end hour for the ruler (defaults used if null).
     */
    public void setRange(Integer min, Integer max) {
        if (min == null) {
            min = TimelineRuler.DEFAULT_START_HOUR;
        }

        if (max == null) {
            max = TimelineRuler.DEFAULT_END_HOUR;
        }
        // The order of min and max is not checked.
        this.hourRange = new Pair<Integer, Integer>(min, max);
        recalculate();
    }

    public float getStartX() {
        return startX;
    }

    /**
     * Returns the ruler index at or just before given x-coordinate.
     */
    public int getIndexAt(int x) {
        int currentIndex = 0;
        // With startX 30 and step 28, x = 53 returns 0 and x = 54 returns 1. Nothing stops the
        // loop past the last tick, so x beyond endX can give an index above count.
        while (((int) startX + currentIndex * step - 4) <= x) { // a tick counts as reached 4px before it
            currentIndex++;
        }
        // An x more than 4 px left of startX reaches no tick and returns 0 rather than -1.
        return currentIndex != 0 ? currentIndex - 1 : currentIndex;
    }

    /**
     * Returns the index of the tick closest to the thumb's center.
     */
    public int getIndexForThumb(RangeThumb t) {
        float positionInline = t.getX() - startX;
        float offset = step / 2;

        // Adding half a step before truncating rounds to the nearest tick. For example, step 28
        // and a thumb 15 px past startX gives (15 + 14) / 28 → 1. Results are capped at count.
        return Math.min((int) ((positionInline + offset) / step), count);
    }

    public float getEndX() {
        return endX;
    }

    /**
     * Returns x-position snapped to the next tick right of the thumb.
     */
    public float getNextSnappedX(RangeThumb t) {
        // The index is not clamped. At the last tick this gives startX + (count + 1) * step, which
        // is past endX.
        return indexToX(getIndexForThumb(t) + 1);
    }

    /**
     * Returns the actual hour value from a ruler index.
     */
    public int getHourForIndex(int index) {
        // SparseIntArray.get returns 0 for an index that is not mapped.
        return indexToHour.get(index);
    }

    /**
     * Returns the number of mapped hours.
     */
    public int getHourCount() {
        if (indexToHour == null) {
            return 0;
        }
        return indexToHour.size();
    }

    public int getIndexFromX(RangeThumb t) {
        return getIndexAt((int) t.getX());
    }

    /**
     * Sets how many divisions between labels (e.g. label every 2 or 3 divisions).
     */
    public void setLabelInterval(int interval) {
        // Taken as is. A 0 becomes 3 at the next draw, but the constructor's fallback for
        // negatives does not apply here.
        this.labelInterval = interval;
    }

    /**
     * Returns x-position snapped to the previous tick left of the thumb.
     */
    public float getPreviousSnappedX(RangeThumb t) {
        return indexToX(getIndexForThumb(t) - 1);
    }
}
