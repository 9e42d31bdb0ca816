/*
 * Keeps bitmap descriptors for place markers so map code can get a large or small icon for a
 * place, falling back to default icons until a marker's own images are ready. updateDescriptors
 * picks the markers not yet in the in-memory map, loads their images from marker storage or
 * creates and saves them, and adds the results to that map when the Single succeeds. The default
 * icons are read, or created and saved, once while the object is constructed. Lookups read the
 * same map that updateDescriptors fills, so a place shows the default until an update that covers
 * its marker has succeeded.
 */
package app.map.marker.cache

import android.content.Context
import app.geomap.marker.MarkerCreator
import app.geomap.marker.MarkerDescriptorPair
import app.place.util.Marker
import app.place.util.Place
import biz.i20.campuzcore.util.imagecache.GeoMarkersDirectory
import biz.i20.campuzcore.util.imagecache.InstanceDirectoryFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.File

class MarkerCache (ctx : Context) {
    private val context = ctx
    private val storage : GeoMarkersDirectory = InstanceDirectoryFactory.INSTANCE.getInstanceDirectory().geoMarkers
    private val markerCreator = MarkerCreator(context)

    /**
     * These initializers run after storage and markerCreator because Kotlin initializes properties
     * in declaration order; moving them above those fields would leave both null here.
     */
    private val defaultMarkerDescriptor : BitmapDescriptor = BitmapDescriptorFactory.fromPath(getDefaultMarker().path)
    private val defaultMarkerDescriptorSmall : BitmapDescriptor = BitmapDescriptorFactory.fromPath(getDefaultMarkerSmall().path)

    /**
     * Keyed by Marker, so hits depend on Marker's equals and hashCode; entries are only ever
     * added.
     */
    private val markerDescriptors : MutableMap<Marker, MarkerDescriptorPair> = HashMap()

    fun descriptorFor(place : Place) : BitmapDescriptor {
        // A marker with no entry yet gets the default large icon.
        return markerDescriptors[place.marker]?.descriptor ?: defaultMarkerDescriptor
    }

    fun smallDescriptorFor(place : Place) : BitmapDescriptor {
        return markerDescriptors[place.marker]?.smallDescriptor ?: defaultMarkerDescriptorSmall
    }

    fun updateDescriptors(places: List<Place>) : Single<Boolean> {
        // Places without a marker are dropped and repeats merged: markers A, A, B and a null give
        // [A, B], and if A is already cached only B is described.
        val markers = places.mapNotNull { it.marker }.distinct()
        return markers.filterNot { markerDescriptors.containsKey(it) }.let {
            // Emits false without any work when every marker is already cached.
            if(it.isEmpty()) Single.just(false) else
                Observable.fromIterable(it)
                    .flatMapSingle(::describe)
                    .map(MarkerPairMapper)
                    .onErrorResumeNext(Observable.empty())
                    .toList()
                    .map(MarkerMapCollector)
                    .doOnSuccess {markerDescriptors.putAll(it)}
                    .map(MarkerMapNonEmptyCheck)
        }
    }

    // Reuses the stored marker images when both exist, otherwise creates and stores them.
    private fun describe(marker: Marker):Single<MarkerDescriptorPair> {
        val smallImage = storage.getSmallMarkerFile(marker)
        val image = storage.getMarkerFile(marker)
        // Cached files are reused only when both exist; if just one is present, both images are
        // created and saved again.
        return if(image.exists() && smallImage.exists()) Single.just(MarkerDescriptorPair(marker, smallImage, image)) else {
            markerCreator.createMarkersFor(context, marker)
                    .map { (first, second) ->
                        val smallPath = storage.saveSmallMarker(marker, first)
                        val path = storage.saveMarker(marker, second)
                        return@map MarkerDescriptorPair(marker, smallPath, path)
                    }
        }
    }


    /**
     * The default file is created only when missing, so later instances reuse it.
     */
    private fun getDefaultMarker() : File {
        var dflt = storage.getDefaultBigFile()
        if(!dflt.exists()) {
            val bitmap = markerCreator.createDefaultMarkerBig()
            dflt = storage.saveDefaultBig(bitmap)
        }
        return dflt
    }

    private fun getDefaultMarkerSmall() : File {
        var dflt = storage.getDefaultSmallFile()
        if(!dflt.exists()) {
            val bitmap = markerCreator.createDefaultMarkerSmall()
            dflt = storage.saveDefaultSmall(bitmap)
        }
        return dflt
    }

    private object MarkerMapCollector : Function<List<Pair<Marker, MarkerDescriptorPair>>,Map<Marker, MarkerDescriptorPair>>{
        override fun apply(it: List<Pair<Marker, MarkerDescriptorPair>>): Map<Marker, MarkerDescriptorPair> {
            // The markers were made distinct earlier, so no two pairs share a key here.
            return mapOf(*it.toTypedArray())
        }
    }

    private object MarkerPairMapper : Function<MarkerDescriptorPair, Pair<Marker, MarkerDescriptorPair>> {
        override fun apply(it: MarkerDescriptorPair): Pair<Marker, MarkerDescriptorPair> {
             return Pair(it.marker, it)
        }
    }

    private object MarkerMapNonEmptyCheck : Function<Map<Marker, MarkerDescriptorPair>, Boolean> {
        override fun apply(it: Map<Marker, MarkerDescriptorPair>): Boolean {
            return true;
        }
    }


}
