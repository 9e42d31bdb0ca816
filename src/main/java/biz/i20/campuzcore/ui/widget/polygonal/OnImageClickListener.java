/*
 * Callback after a tap: whether a polygon is now selected, or was just cleared.
 */
package biz.i20.campuzcore.ui.widget.polygonal;

public interface OnImageClickListener {
    void onPolygonSelectionChanged(boolean polygonSelected, boolean polygonDeselected);
}
