package app.geomap.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.place.util.Marker;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.extensions.BitmapKt;
import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class that permits to build marker bitmaps depending on their color and image id
 *
 */
public final class MarkerCreator {
    private final int defaultMarkerColor;
    private final int iconColor;
    private final Bitmap dummyMarker;
    private final Bitmap dummyMarkerSmall;
    /**
     * Never assigned here, so it stays 0 and icons are drawn at the corner scaled to the full
     * marker width.
     */
    private int markerPadding;

    /**
     * Constructor
     * @param ctx Context
     */
    public MarkerCreator(final Context ctx) {
        final int defaultColor =
                ContextCompat.getColor(
                        ctx,
                        ColorRes.marker_default_color
                );
        this.defaultMarkerColor = defaultColor;
        // White is used both for the dot on default markers and for tinting custom icons.
        this.iconColor = Color.WHITE;
        this.dummyMarker =
                ZalveroUtil.INSTANCE.getBitmapFromDrawable(
                        ctx,
                        DrawableIds.ic_google_map_marker_dummy_png
                );
        this.dummyMarkerSmall =
                ZalveroUtil.INSTANCE.getBitmapFromDrawable(
                        ctx,
                        DrawableIds.ic_google_map_marker_dummy_png_small
                );
    }

    private Bitmap createDefaultMarker(final Bitmap dummy, final int tint) {
        final Bitmap result = BitmapKt.colorize(dummy, tint);
        // The circle is centred using the width for both axes, which assumes the dot belongs in
        // the upper square part of the marker.
        final float center = result.getWidth() / 2f;
        // The radius is a fraction of the width: for a 120-pixel marker this gives 10 pixels when
        // small and about 18 pixels when big.
        final float radius =
                result.getWidth() / (Intrinsics.areEqual(dummy, this.dummyMarkerSmall) ? 12.f : 6.62f);
        final Paint paint = new Paint();
        paint.setColor(this.iconColor);
        paint.setAntiAlias(true);
        final Canvas canvas = new Canvas(result);
        canvas.drawCircle(center, center, radius, paint);
        return result;
    }

    private Bitmap prepareIcon(final Bitmap iconRaw, final Bitmap dummy) {
        // Scales the icon to the inner width: for a 100-pixel dummy, padding 0 and a 50-pixel icon
        // the factor is 2.
        final Bitmap icon = BitmapKt.scale(iconRaw, (float)
                (dummy.getWidth() - (this.markerPadding * 2)) / iconRaw.getWidth());
        return BitmapKt.tinted(icon, this.iconColor);
    }

    /**
     * Creates a custom marker, given an icon and tint
     * @param dummy Dummy image to use in order to resize icon and overlay on it
     * @param iconRaw Image icon to use in order to generate marker
     * @param tint Color tint
     * @return {@link android.graphics.Bitmap}
     */
    private Bitmap createMarker(
            final Bitmap dummy,
            final Bitmap iconRaw,
            final int tint
    ) {
        // The tinted dummy is drawn into and returned, so the icon is painted onto it.
        final Bitmap newDummy = BitmapKt.colorize(dummy, tint);
        final Bitmap icon = prepareIcon(iconRaw, newDummy);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Canvas canvas = new Canvas(newDummy);
        canvas.drawBitmap(icon, this.markerPadding, this.markerPadding, paint);
        return newDummy;
    }

    /**
     * Creates a big default marker, given a tint
     *
     * @param tint Color tint
     * @return a {@link android.graphics.Bitmap}
     */
    public final Bitmap createDefaultMarkerBig(final int tint) {
        return createDefaultMarker(this.dummyMarker, tint);
    }

    /**
     * Creates a small default marker, given a tint
     *
     * @param tint Color tint
     * @return a {@link android.graphics.Bitmap}
     */
    public final Bitmap createDefaultMarkerSmall(final int tint) {
        return createDefaultMarker(this.dummyMarkerSmall, tint);
    }

    /** The big default marker in the default marker colour. */
    public final Bitmap createDefaultMarkerBig() {
        return createDefaultMarkerBig(this.defaultMarkerColor);
    }

    /** The small default marker in the default marker colour. */
    public final Bitmap createDefaultMarkerSmall() {
        return createDefaultMarkerSmall(this.defaultMarkerColor);
    }
    /**
     * Creates a custom marker, graphically identified with a big marker image
     * @param iconRaw Icon of marker
     * @param tint Color tint of marker
     * @return a {@link android.graphics.Bitmap}
     */
    private Bitmap createMarkerBig(final Bitmap iconRaw, final int tint) {
        return createMarker(this.dummyMarker, iconRaw, tint);
    }
    /**
     * Creates a custom marker, graphically identified with a small marker image
     * @param iconRaw Icon of marker
     * @param tint Color tint of marker
     * @return a {@link android.graphics.Bitmap}
     */
    private Bitmap createMarkerSmall(final Bitmap iconRaw, final int tint) {
        return createMarker(this.dummyMarkerSmall, iconRaw, tint);
    }

    /**
     * Loads the icon image of a marker
     * @param iconId Icon id to obtain marker image
     * @param ctx Context
     * @return Single with the icon bitmap, or an error if it cannot be obtained
     */
    private Single<Bitmap> getIconForMarker(final Context ctx, final int iconId) {
        // A missing image entity fails at once with the same error used for a failed load, without
        // starting Glide.
        final EntityObject entity = ContentManager.Companion.getImage(iconId);
        final RuntimeException error =
                new RuntimeException("Marker icon " + iconId + " cannot be obtained.");
        // Glide loading starts only on subscription, once for each subscriber.
        return entity == null ? Single.error(error) : Single.create(emitter -> {
            final RequestBuilder<Bitmap> requestBuilder = Glide.with(ctx).asBitmap();
            ImageExtensionsKt.loadImage(requestBuilder, entity)
                    .into(
                            new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(final Drawable placeholder) {
                                    super.onLoadFailed(placeholder);
                                    emitter.tryOnError(error);
                                }

                                @Override
                                public void onResourceReady(
                                        final Bitmap resource,
                                        final Transition<? super Bitmap> transition
                                ) {
                                    emitter.onSuccess(resource);
                                }

                                // Nothing is emitted on clear; the Single has already finished
                                // through onResourceReady or onLoadFailed.
                                @Override
                                public void onLoadCleared(final Drawable placeholder) {}
                            }
                    );
        });
    }

    /**
     * Creates a custom marker from a custom marker object
     * @param ctx Context to load marker image
     * @param customMarker Custom marker object from which create marker
     * @return a Single with a pair of bitmaps, one for the small marker and one for the big marker
     */
    public final Single<Pair<Bitmap, Bitmap>> createMarkersFor(
            final Context ctx,
            final Marker customMarker
    ) {
        final String color = customMarker.getColor();
        // Color.parseColor throws IllegalArgumentException on an unparseable string, before any
        // Single is returned.
        final int markerTint = color != null ? Color.parseColor(color) : this.defaultMarkerColor;
        final int imageId = customMarker.getImageId();
        // An image id of 0 means no icon: both default markers are built synchronously. Otherwise
        // the icon loads once and feeds both sizes, paired as (small, big).
        return imageId == 0 ? Single.just(
                TuplesKt.to(
                    createDefaultMarkerSmall(markerTint),
                    createDefaultMarkerBig(markerTint)
                )
            ) : getIconForMarker(ctx, imageId).map(
                bitmap -> TuplesKt.to(
                        createMarkerSmall(bitmap, markerTint),
                        createMarkerBig(bitmap, markerTint)
                )
            );
    }
}
