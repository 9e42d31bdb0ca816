/*
 * Reads a catalog entry's name, comment and image from its entity. The ComponentObject constructor
 * first unwraps the row to that entity.
 */
package biz.i20.data.database.object.wrap;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import biz.i20.data.database.wrap.EntityWrapper;

/**
 * A catalog entry (the entity of a catalog row): its name, comment and image.
 */
public final class CatalogWrap extends EntityWrapper<CatalogWrap> {

    /**
     * Wraps the row's entity rather than the row, so both constructors give the same kind of
     * wrapper for one entry.
     */
    public CatalogWrap(ComponentObject<?, ?> obj) {
        this(obj.getEntity());
    }

    public CatalogWrap(EntityObject entity) {
        super(entity, CatalogWrap::new);
    }

    /**
     * An empty string, never null, when the entity has no name.
     */
    public final String getTitle() {
        return getEntity().getStringOrEmpty("name");
    }

    public final String getComment() {
        return getEntity().getStringOrEmpty("comment");
    }

    /** The url of the entry's image, or null when it has none. */
    public final String getImageUrl() {
        EntityObject image = getEntity().getImage("image");
        // The url is read from the image entity through MediaItem.
        return image != null ? new MediaItem(image).getUrl() : null;
    }
}
