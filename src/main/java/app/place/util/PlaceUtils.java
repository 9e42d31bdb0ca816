/*
 * Turns a place entity into what a place screen needs: chains of rooms and floors, an action to
 * open the place, and a header image request. Chain heads come from the entity's "place"
 * relationships, and each head is extended upward through its parents. The action methods rest on
 * two presentability checks, and createActionFor tries them in a fixed order. Header images come
 * from three lazy loaders, each run only when the one before returned null.
 */
package app.place.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.wrap.EntityWrapper;

import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class PlaceUtils {

    private PlaceUtils() {
    }

    /**
     * Shared instance; the private constructor leaves this field as the only way in.
     */
    public static final PlaceUtils instance = new PlaceUtils();

    /**
     * Both keys must be present; latitude alone is not enough.
     */
    private boolean placeCouldBePresentedGeo(EntityObject entity) {
        return entity.contains("latitude") &&
                entity.contains("longitude");
    }

    /**
     * True when the entity has its own image, or when the parent settings have an image and the
     * entity has "coordinates" to place it. A null parent falls through to the entity's own image
     * check.
     */
    private boolean placeCouldBePresentedIndoor(EntityObject entity) {
        SettingsBase settings = entity.getParent();

        return (settings != null &&
                settings.contains("image") &&
                entity.contains("coordinates")
        ) || (
                entity.contains("image")
        );
    }

    /**
     * One chain per head, in relationship order; no qualifying relationships yields an empty list.
     */
    @NonNull
    public List<List<Place>> getFloorAndRoomChains(@NonNull EntityObject entity) {
        List<Place> heads = getFloorAndRoomHeads(entity);

        return heads
                .stream()
                .map(this::getFloorAndRoomChain)
                .collect(Collectors.toList());
    }

    /**
     * Types allowed as a head; a FLOOR never starts a chain, and OTHER is accepted only here.
     */
    private static final List<Place.LocationType> firstElementOfPlaceChainTypes =
            CollectionsKt.listOf(Place.LocationType.ROOM, Place.LocationType.OTHER);

    private static final List<Place.LocationType> otherElementOfPlaceChainTypes =
            CollectionsKt.listOf(Place.LocationType.ROOM, Place.LocationType.FLOOR);

    @NonNull
    public List<Place> getFloorAndRoomHeads(@NonNull EntityObject entity) {
        return entity.getRelationshipsOfType("place")
                .stream()
                .map(Place::new)
                .filter(it -> firstElementOfPlaceChainTypes.contains(it.getLocationType()))
                .collect(Collectors.toList());
    }

    /**
     * Appends parents while they are ROOM or FLOOR and stops at the first null or other type,
     * which is not added. Example: ROOM, then FLOOR, then BUILDING gives [ROOM, FLOOR].
     */
    @NonNull
    public List<Place> getFloorAndRoomChain(@NonNull Place initialPlace) {
        List<Place> chain = new ArrayList<>();
        Place place = initialPlace;

        chain.add(place);

        while (true) {
            place = place.getParent();
            if (place != null && otherElementOfPlaceChainTypes.contains(place.getLocationType())) {
                chain.add(place);
            } else {
                break;
            }
        }
        return chain;
    }

    @Nullable
    public DCActionObject createActionForBuilding(@NonNull Place place) {
        EntityObject entity = place.getEntity();

        // A false check empties the Optional, so null is returned without calling the resolver.
        return Optional.of(placeCouldBePresentedGeo(entity))
                .filter(it -> it)
                .map((b) -> ActionResolver.INSTANCE.mapAction(entity))
                .orElse(null);
    }

    @Nullable
    public DCActionObject createActionForFloor(@NonNull Place place) {
        EntityObject entity = place.getEntity();

        // Only the marker is checked, not the entity's keys.
        return Optional.of(place.getMarker() != null)
                .filter(it -> it)
                .map((b) -> ActionBuilder.indoorPlace(entity))
                .orElse(null);
    }

    @Nullable
    public DCActionObject createActionForRoom(@NonNull Place place) {
        EntityObject entity = place.getEntity();

        return Optional.of(placeCouldBePresentedIndoor(entity))
                .filter(it -> it)
                .map((b) -> ActionBuilder.indoorPlace(entity))
                .orElse(null);
    }

    /**
     * Takes the first non-null of building, room, floor, so a place that is both geographic and
     * indoor gets the building action; null when none apply.
     */
    @Nullable
    public DCActionObject createActionFor(@NonNull Place place) {
        DCActionObject action = createActionForBuilding(place);
        if (action == null) {
            action = createActionForRoom(place);
        }
        if (action == null) {
            action = createActionForFloor(place);
        }
        return action;
    }

    @NonNull
    public RequestBuilder<Drawable> loadHeaderImage(@NonNull Context ctx, @NonNull EntityWrapper<?> entityWrapper) {
        return loadHeaderImage(ctx, "headerImageUrl", entityWrapper.getEntity());
    }

    @NonNull
    public RequestBuilder<Drawable> loadHeaderImage(@NonNull Context ctx, @NonNull String imageUrlParam, @NonNull EntityObject placeEntity) {
        RequestManager requestManager = Glide.with(ctx);

        // Blank or whitespace-only values count as absent and fall through to the parent's image.
        Function0<RequestBuilder<Drawable>> urlImageLoader = () -> {
            return Optional.of(placeEntity.getStringOrEmpty(imageUrlParam))
                    .filter(url -> !StringsKt.isBlank(url))
                    .map(url -> requestManager.load(url))
                    .orElse(null);
        };

        Function0<RequestBuilder<Drawable>> chainImageLoader = () -> {
            // The parent place (same entity type), if any
            EntityObject parentPlace = placeEntity.getParent();
            return (parentPlace != null) ?
                    ImageExtensionsKt.loadImage(requestManager, parentPlace) :
                    null;
        };

        Function0<RequestBuilder<Drawable>> errorImageLoader = () -> {
            return ImageExtensionsKt.loadStaticImage(requestManager, ImageType.EVENT_HEADER);
        };

        // URL parameter first, then the place chain, then the static header image
        RequestBuilder<Drawable> imageLoader = urlImageLoader.invoke();
        if (imageLoader == null) {
            imageLoader = chainImageLoader.invoke();
        }
        if (imageLoader == null) {
            imageLoader = errorImageLoader.invoke();
        }

        // The static header is also Glide's error request, so a URL or parent image that fails to
        // load still shows it.
        return imageLoader
                .error(errorImageLoader.invoke());
    }

}
