/*
 * Wraps an image asset whose url comes from "imageUrl" rather than the base "url" key, so getUrl
 * and toString both return that image url. The companion builds an image asset from nothing but a
 * url.
 */
package biz.i20.data.database.entity.wrap.assets;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An image asset: its url, name and position ("weight") in a gallery or post.
 */
public final class AssetImage extends Asset<AssetImage> {
    public static final Companion Companion = new Companion(null);

    public AssetImage(EntityObject entity) {
        super(entity, AssetImage::new);
    }

    public final String getImageUrl() {
        return getEntity().getStringOrEmpty("imageUrl");
    }

    @Override
    public String getUrl() {
        return getImageUrl();
    }

    public final String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    public final int getIndex() {
        // A missing "weight" reads as 0.
        return getEntity().getIntOrZero("weight");
    }

    public final EntityObject toEntity() {
        return getEntity();
    }

    @Override
    public int hashCode() {
        // Hashes as the wrapped entity does, so two wrappers around the same entity object get
        // equal hashes.
        return getEntity().hashCode();
    }

    @Override
    public String toString() {
        return getImageUrl();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** An image asset that is only a url, e.g. an image attached to a post. */
        public final AssetImage fromUrl(String url) {
            // The new entity gets id 0 and type "assetImage", which Asset.fromEntity maps back to
            // AssetImage.
            EntityObject entity = EntityObject.Companion.create(0, "assetImage");
            entity.setValue("imageUrl", url);
            return new AssetImage(entity);
        }
    }
}
