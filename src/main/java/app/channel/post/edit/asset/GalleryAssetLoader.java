/*
 * Variant of the image loader whose upload request also names a gallery. Only createRequest
 * differs: the request is built from the file and the gallery's entity. The IMAGE type still
 * selects the assetImage key when the asset is read back.
 */
package app.channel.post.edit.asset;

import app.request.AssetRequest;
import biz.i20.data.database.entity.wrap.assets.AssetImage;
import biz.i20.data.database.photo.AssetGallery;

import java.io.File;

/**
 * Uploads photos into a gallery: each new image asset is related to the gallery.
 */
public final class GalleryAssetLoader extends TypedAssetLoader<AssetImage> {
    private final AssetGallery gallery;

    public GalleryAssetLoader(AssetGallery gallery) {
        super(AssetRequest.AssetType.IMAGE, AssetImage::new);
        this.gallery = gallery;
    }

    @Override
    protected AssetRequest createRequest(File file) {
        return AssetRequest.factory.createFromGallery(file, gallery.getEntity());
    }
}
