/*
 * Callback for a tapped polygon; returning false clears the current selection.
 */
package biz.i20.campuzcore.ui.widget.polygonal;

import geometry.PointPath;

public interface OnPolygonClickedListener<T extends PolygonableEntity> {
    boolean onPolygonClicked(PointPath polygon, boolean selected, T entity);
}
