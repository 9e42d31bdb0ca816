/*
 * Reads a component's settings on each call and turns the image id found there into a wrapped
 * image entity.
 */
package biz.i20.data.database.entity.wrap;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

/**
 * What a component shows, read from its settings: the image it names ("image", an image entity id).
 */
public final class DataSource {
    private final SettingsBase<?, ?> data;

    public DataSource(SettingsBase<?, ?> data) {
        this.data = data;
    }

    /** The image, or null when none is named or the image entity is missing. */
    public final AssetObjectWrapper getImage() {
        // getIntOrNull gives null for an unset "image", and that null is passed straight to
        // ContentManager; only a non-null result gets wrapped.
        EntityObject image = ContentManager.Companion.getImage(data.getIntOrNull("image"));
        return image != null ? new AssetObjectWrapper(image) : null;
    }
}
