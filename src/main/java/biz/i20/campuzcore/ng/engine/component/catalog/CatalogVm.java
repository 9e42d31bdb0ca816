/*
 * Holds the four values a catalog row shows, copied from a CatalogWrap by Companion.from. The
 * favourite flag is computed once, at that moment, by FavoriteUtils and kept in state, so a later
 * change needs a new instance.
 */
package biz.i20.campuzcore.ng.engine.component.catalog;

import app.synopsis.FavoriteUtils;
import biz.i20.data.database.object.wrap.CatalogWrap;
import java.util.Objects;

/** What a catalog row shows, read once from the entry when the row is built; state = favourite. */
public final class CatalogVm {
    public static final Companion Companion = new Companion();

    private final String title;
    private final String comment;
    private final String imageUrl;
    private final boolean state;

    public CatalogVm(String title, String comment, String imageUrl, boolean state) {
        this.title = title;
        this.comment = comment;
        this.imageUrl = imageUrl;
        this.state = state;
    }

    public final String getTitle() {
        return title;
    }

    public final String getComment() {
        return comment;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final boolean getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        // Value equality over all four fields, null-safe for the strings; hashCode hashes the same
        // four, so equal instances hash alike.
        if (!(o instanceof CatalogVm)) {
            return false;
        }
        CatalogVm other = (CatalogVm) o;
        return state == other.state && Objects.equals(title, other.title) && Objects.equals(comment, other.comment)
                && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, comment, imageUrl, state);
    }

    /**
     * Static holder in the shape of a Kotlin companion; its private constructor makes the
     * Companion field the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final CatalogVm from(CatalogWrap catalog) {
            return new CatalogVm(catalog.getTitle(), catalog.getComment(), catalog.getImageUrl(),
                    FavoriteUtils.isFavorite(catalog.getEntity()));
        }
    }
}
