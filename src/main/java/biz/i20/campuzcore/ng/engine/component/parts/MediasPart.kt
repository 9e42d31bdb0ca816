/*
 * Builds a list of media views from the related asset entities of the given media types, sorts
 * them by type, and inflates each one according to its concrete asset class. The entities are
 * fetched once, at construction. The same set is then reused for the display check, for assembling
 * the list and for the optional audio auto-play when the view is created.
 */
package biz.i20.campuzcore.ng.engine.component.parts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.paging.toInflater
import app.media.items.AudioMediaVm
import app.media.items.MediaItemInflater
import app.access.UserAccessPolicy
import app.ui.component.ViewComponent
import biz.i20.campuzcore.ng.engine.component.parts.list.ListPart
import biz.i20.data.database.entity.wrap.assets.Asset
import biz.i20.data.database.entity.wrap.assets.AssetAudio
import biz.i20.data.database.entity.wrap.assets.AssetDocument
import biz.i20.data.database.entity.wrap.assets.MediaItem
import biz.i20.data.database.photo.AssetGallery

class MediasPart @JvmOverloads constructor(parent: ViewComponent, mediaTypes : List<String> = listOf("audio","video","assetGallery")) : ListPart(parent) {
    /**
     * Queried once at construction, so later changes to the related entities are not seen by this
     * part.
     */
    private val assetEntities = database.getRelatedOf(*mediaTypes.toTypedArray())

    /**
     * Orders assets by the position of their type in mediaTypeNames; for example, audio (index 0)
     * comes before video (index 2), and a type missing from that list gets -1 and so sorts first.
     */
    private class AssetSorter : Comparator<Asset<*>> {
        override fun compare(o1: Asset<*>, o2: Asset<*>): Int {
            return mediaTypeNames.indexOf(o1.assetType) -
                    mediaTypeNames.indexOf(o2.assetType)
        }
    }

    override fun assembleListItems(ctx: Context, parent: ViewGroup): List<View> {
        val inflater = ctx.toInflater()
        // Entities that fail to convert are dropped, the first matching branch of the when wins,
        // and assets of any other class produce no view.
        return assetEntities.mapNotNull { Asset.fromEntity(it) }
            .sortedWith(AssetSorter())
            .mapNotNull { item ->
                when(item) {
                    is AssetAudio -> {
                        MediaItemInflater.INSTANCE.inflateAudio(item, inflater, parent)
                    }
                    is MediaItem -> {
                        MediaItemInflater.INSTANCE.inflateVideo(item, inflater, parent)
                    }
                    is AssetDocument -> {
                        MediaItemInflater.INSTANCE.inflateDocument(item,inflater,parent)
                    }
                    is AssetGallery -> {
                        MediaItemInflater.INSTANCE.inflateAsset(item,inflater,parent)
                    }
                    else -> null
                }
            }
    }
    override fun isDisplayable(): Boolean {
        return assetEntities.isNotEmpty()
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Auto-play takes the first audio asset in unsorted entity order, which need not be the
        // first audio item shown in the sorted list.
        if(UserAccessPolicy.instance.canPerformTypedFunction(database, "enableAudioAutoPlay")) {
            val audio = assetEntities.mapNotNull {
                Asset.fromEntity(it)
            }.filterIsInstance(AssetAudio::class.java).firstOrNull()
            audio?.let {
                val vm= AudioMediaVm(it)
                vm.onClick(currentActivity)
            }
        }
    }

    companion object {
        val mediaTypeNames = listOf("audio","assetAudio","video","assetVideo","document","assetGallery","assetImage","image")
        fun create(parent: ViewComponent) : MediasPart{
            return MediasPart(parent, mediaTypeNames)
        }
    }
}
