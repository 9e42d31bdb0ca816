/*
 * Holds a path of points with closed and selected flags, plus helpers that measure its bounding
 * box and centre and rescale it. scale builds a new path with the same flags and leaves the source
 * unchanged. getCenter derives its result from getBounds. The list passed in is stored as is and
 * returned by getPoints.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PointPath {


    private final List<PointF> points;

    private final boolean closed;

    private boolean selected;

    public PointPath(List<? extends PointF> points, boolean closed, boolean selected) {
        Intrinsics.checkParameterIsNotNull(points, "points");
        this.points = (List<PointF>) points;
        this.closed = closed;
        this.selected = selected;
    }

    public RectF getBounds() {
        RectF bounds;
        if (!this.points.isEmpty()) {
            // The box starts at the first point for left and top but at 0 for right and bottom,
            // then widens point by point. Points (10,20) and (30,5) end as left 10, top 5, right
            // 30, bottom 20.
            bounds = new RectF(this.points.get(0).x, this.points.get(0).y, 0.0f, 0.0f);
            for (PointF conversion : this.points) {
                bounds.left = Math.min(bounds.left, conversion.x);
                bounds.right = Math.max(bounds.right, conversion.x);
                bounds.top = Math.min(bounds.top, conversion.y);
                bounds.bottom = Math.max(bounds.bottom, conversion.y);
            }
        } else {
            // An empty path yields an all-zero box, which getCenter turns into the point (0,0).
            bounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        }
        return bounds;
    }

    // Treats coordinates as percentages and maps them onto the given size
    public PointPath scale(int width, int height) {
        Iterable<PointF> source = this.points;
        ArrayList<PointF> scaled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (PointF it : source) {
            // Each coordinate is multiplied first and divided by 100 afterwards; x 50 at width 200
            // becomes 50*200/100 = 100.
            scaled.add(new PointF((it.x * ((float) width)) / 100, (it.y * ((float) height)) / 100));
        }
        return new PointPath(scaled, this.closed, this.selected);
    }

    public PointF getCenter() {
        PointF center = new PointF(0.0f, 0.0f);
        RectF bounds = getBounds();
        // The centre is right minus half the width, which is the midpoint. The box above gives x
        // 30 - 20/2 = 20 and y 20 - 15/2 = 12.5.
        center.x = bounds.right - ((bounds.right - bounds.left) / ((float) 2));
        center.y = bounds.bottom - ((bounds.bottom - bounds.top) / ((float) 2));
        return center;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public List<PointF> getPoints() {
        return this.points;
    }
}
