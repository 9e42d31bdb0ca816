/*
 * Entity supplying a polygon; entities that are not visible are skipped when added.
 */
package biz.i20.campuzcore.ui.widget.polygonal;

import geometry.PointPath;

public interface PolygonableEntity {
    boolean isVisible();
    PointPath getPolygon();
}
