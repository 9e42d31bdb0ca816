package biz.i20.campuzcore.ui.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Utility for drawing a straight, rounded line between one (or two) thumbs on the range bar.
 * Supports both line to a start X from a single thumb and line between two thumbs.
 */
public class RoundLineDrawer {

    // Paint object used for drawing the line (configured at construction).
    private final Paint paint;

    // Y-position of the line within the canvas.
    private final float lineY;

    /**
     * Constructs a new RoundLineDrawer with given appearance and position parameters.
     *
     * @param ctx          Context used for resource lookups.
     * @param lineY        The vertical position in pixels where the line should be drawn.
     * @param strokeWidth  Stroke thickness in dp units.
     * @param color        The color of the line to draw.
     */
    public RoundLineDrawer(Context ctx, float lineY, float strokeWidth, int color) {
        // strokeWidth is converted from dp to pixels. lineY is used as given, in pixels.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, ctx.getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        // Round caps extend each end by half the stroke width beyond the given endpoints.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        this.lineY = lineY;
    }

    /**
     * Draws a line from the given startX (left edge) to the specified thumb's current X position.
     *
     * @param canvas    The Canvas to render on.
     * @param startX    The starting X-coordinate for the line.
     * @param rightThumb A thumb whose X-position defines the right endpoint.
     */
    public void drawLineFrom(Canvas canvas, float startX, RangeThumb rightThumb) {
        float endX = rightThumb.getX();
        // The endpoints are not ordered, so a startX right of the thumb still draws the same
        // segment.
        canvas.drawLine(startX, lineY, endX, lineY, paint);
    }

    /**
     * Draws a line between two thumbs' X-positions.
     *
     * @param canvas     The Canvas to render on.
     * @param leftThumb  The first thumb anchoring the line's start.
     * @param rightThumb The second thumb anchoring the line's end.
     */
    public void drawLineBetween(Canvas canvas, RangeThumb leftThumb, RangeThumb rightThumb) {
        float startX = leftThumb.getX();
        float endX = rightThumb.getX();
        canvas.drawLine(startX, lineY, endX, lineY, paint);
    }
}
