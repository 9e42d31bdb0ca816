/*
 * Wraps an image entity so the image loader can read its name, the bundled file name derived from
 * that name, and whether the image is bundled or downloaded. Source turns the entity's "type"
 * string into one of two values, and any string other than "static" yields DOWNLOAD, including an
 * empty or missing one.
 */
package biz.i20.data.database.entity.wrap.asset;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.shared.util.AssetNamesKt;

/**
 * An image entity as the image loader reads it: the image name ("image") and where the image
 * comes from ("type": "static" for an image bundled with the app or the instance, anything else
 * for an image downloaded from the server).
 */
public final class AssetObjectWrapper extends EntityWrapper<AssetObjectWrapper> {

    public AssetObjectWrapper(EntityObject entity) {
        super(entity, AssetObjectWrapper::new);
    }

    public final String getName() {
        // A missing "image" value gives "", so getLocalName and toString then work on an empty
        // name.
        return getEntity().getStringOrEmpty("image");
    }

    /** The name of the bundled image file or drawable resource. */
    public final String getLocalName() {
        return AssetNamesKt.toPathAssetName(getName());
    }

    public final Source getSource() {
        return Source.fromMachineName(getEntity().getStringOrEmpty("type"));
    }

    @Override
    public String toString() {
        // E.g. type "static" with image "logo" prints "static:logo", and the same image with no
        // type prints "download:logo".
        return getSource().getMachineName() + ":" + getName();
    }

    public enum Source {
        STATIC("static"),
        DOWNLOAD("download");

        private final String machineName;

        Source(String machineName) {
            this.machineName = machineName;
        }

        public final String getMachineName() {
            return machineName;
        }

        /** "static" is STATIC; any other value means the image is downloaded. */
        public static Source fromMachineName(String machineName) {
            // Comparing from the constant's side means a null machineName yields DOWNLOAD rather
            // than throwing.
            return STATIC.machineName.equals(machineName) ? STATIC : DOWNLOAD;
        }
    }
}
