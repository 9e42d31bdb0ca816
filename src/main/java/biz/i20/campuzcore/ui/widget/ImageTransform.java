/*
 * A Glide transformation that centre-crops the bitmap to the requested output size and then rounds
 * the corners with a pixel radius fixed at construction. equals, hashCode and updateDiskCacheKey
 * all depend only on ID and radius. Glide's memory and disk caches therefore treat instances with
 * the same radius as one transformation, and instances made at different densities as different
 * ones.
 */
package biz.i20.campuzcore.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The shared transformation of list images: crops the image to fill the view and rounds its
 * corners (4dp on this context's screen).
 */
public class ImageTransform extends BitmapTransformation {
    private static final String ID = "biz.i20.campuzcore.ui.widget.ImageTransform";

    private final int radius;

    public ImageTransform(Context context) {
        // 4dp in pixels, rounded, for example density 2.75 gives 11 and density 1.5 gives 6.
        this.radius = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the corners are rounded on the final output bounds, not on the
        // source image.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform && ((ImageTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the UTF-8 bytes of ID followed by the radius digits, so a radius of 11 adds a
        // different key from a radius of 6.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
