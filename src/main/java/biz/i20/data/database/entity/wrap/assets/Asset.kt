/*
 * Base for the media asset wrappers: it keeps the entity and reads its type, title ("name") and
 * url, and subclasses override getUrl when their url lives under another key. fromEntity maps both
 * the short and the "asset"-prefixed type names to the same wrapper; "document" has only the short
 * name.
 */
package biz.i20.data.database.entity.wrap.assets

import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.photo.AssetGallery
import biz.i20.data.database.wrap.EntityWrapper

/**
 * An entity that is a media asset (image, video, audio, document or gallery). [fromEntity] picks
 * the wrapper for the entity's type.
 */
abstract class Asset<A : Asset<A>>(
    entity: EntityObject,
    fabric: (EntityObject) -> A
) : EntityWrapper<A>(entity, fabric) {

    /** The entity type, e.g. "assetImage" or "audio". */
    val assetType: String
        get() = entity.type

    open fun getTitle(): String = entity.getStringOrEmpty("name")

    /**
     * This is the default; AssetImage and MediaItem override it with their own keys, so callers
     * can read getUrl without knowing the asset kind.
     */
    open fun getUrl(): String = entity.getStringOrEmpty("url")

    companion object {
        /** The asset wrapper for the entity, or null when its type is no asset type. */
        fun fromEntity(entity: EntityObject): Asset<*>? {
            // Matching is exact and case-sensitive, so e.g. "Image" or "gallery" give null.
            return when (entity.type) {
                "image", "assetImage" -> AssetImage(entity)
                "video", "assetVideo" -> MediaItem(entity)
                "audio", "assetAudio" -> AssetAudio(entity)
                "document" -> AssetDocument(entity)
                "assetGallery" -> AssetGallery(entity)
                else -> null
            }
        }
    }
}
