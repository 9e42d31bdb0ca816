/*
 * Immutable value holding a points category and a point count. Equality, hash code and string form
 * are all built from both fields.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import app.base.core.ng.model.server.response.instance.UserPointsSettings;

import kotlin.jvm.internal.Intrinsics;

public final class PointsHistorySection {
    private final UserPointsSettings.UserPointsCategory category;
    private final int points;

    public PointsHistorySection(UserPointsSettings.UserPointsCategory category, int points) {
        // A null category throws here, so getCategory never returns null.
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.category = category;
        this.points = points;
    }

    public final UserPointsSettings.UserPointsCategory getCategory() {
        return this.category;
    }

    public final int getPoints() {
        return this.points;
    }

    @Override
    public boolean equals(Object obj) {
        // Reference-equal objects count as equal at once. Otherwise the category must match by
        // equals and the points must match exactly.
        if (this != obj) {
            if (obj instanceof PointsHistorySection) {
                PointsHistorySection pointsHistorySection = (PointsHistorySection) obj;
                if (Intrinsics.areEqual((Object) this.category, (Object) pointsHistorySection.category)) {
                    if (this.points == pointsHistorySection.points) {
                        return true;
                    }
                }
            }
            // Null, another type, or any field that differs ends here as unequal.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserPointsSettings.UserPointsCategory category = this.category;
        // Mixes the category hash with the points. For example, a category hash of 7 and 5 points
        // gives 7*31+5 = 222.
        return ((category != null ? category.hashCode() : 0) * 31) + this.points;
    }

    @Override
    public String toString() {
        return "PointsHistorySection(category=" + this.category + ", points=" + this.points + ")";
    }
}
