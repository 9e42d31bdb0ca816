/*
 * Wraps an entity as a PolygonableEntity whose outline is a PointPath built once in the
 * constructor from the entity's coordinates string. The polygon is never rebuilt, so later changes
 * to the entity's coordinates are not picked up. isVisible always reports true.
 */
package app.campus.indoor.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import biz.i20.campuzcore.ui.widget.polygonal.PolygonableEntity;
import biz.i20.data.database.entity.EntityObject;
import geometry.PointPath;

/**
 * A place of the indoor map as a tappable polygon: its "coordinates" param ("x:y;x:y;...", as the
 * entity parser stores the point list) is the closed outline on the floor image.
 */
public final class EntityKeeper implements PolygonableEntity {
    private final EntityObject entity;
    private final PointPath polygon;

    public EntityKeeper(EntityObject entity) {
        this.entity = entity;
        this.polygon = new PointPath(parsePoints(entity.getStringOrEmpty("coordinates")), true, false);
    }

    public final EntityObject getEntity() {
        return entity;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public PointPath getPolygon() {
        return polygon;
    }

    /** Points that do not read as two numbers are skipped. */
    private static List<PointF> parsePoints(String coordinates) {
        List<PointF> points = new ArrayList<>();
        // As an example, "10:20;30:x;5" gives the single point (10,20): "30:x" fails to parse and
        // "5" has no colon. "1:2:3" has three parts and is skipped, and an empty string gives an
        // empty list.
        for (String point : coordinates.split(";")) {
            String[] xy = point.split(":");
            if (xy.length == 2) {
                try {
                    points.add(new PointF(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim())));
                } catch (NumberFormatException ignored) {
                    // not a point
                }
            }
        }
        return points;
    }
}
