/*
 * Immutable value pairing an image id with a color string, with equality, hashing and text form
 * all based on both fields.
 */
package app.place.util;

import kotlin.jvm.internal.Intrinsics;

public final class Marker {
    private final int imageId;
    private final String color;

    public final int getImageId() {
        return this.imageId;
    }

    public final String getColor() {
        return this.color;
    }

    public Marker(int imageId, String color) {
        super();
        this.imageId = imageId;
        this.color = color;
    }

    @Override
    public String toString() {
        return "Marker(imageId=" + this.imageId + ", color=" + this.color + ")";
    }

    @Override
    public int hashCode() {
        int result = this.imageId;
        // Combines the fields as imageId * 31 plus the color's hash, with a null color counting as
        // 0; for example, imageId 2 with a null color gives 62.
        return result * 31 + (this.color != null ? this.color.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Marker) {
                Marker marker = (Marker)other;
                // Intrinsics.areEqual compares colors without failing on null, so two markers with
                // equal ids and null colors are equal.
                if (this.imageId == marker.imageId && Intrinsics.areEqual((Object)this.color, (Object)marker.color)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
