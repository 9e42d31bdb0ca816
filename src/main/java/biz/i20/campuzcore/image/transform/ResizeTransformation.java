/*
 * A Glide bitmap transformation that fits every loaded image into a square of size by size pixels,
 * whatever target size Glide asks for. Its disk cache key, equals and hashCode all derive from the
 * class id and the size. Two instances with the same size therefore share cached results, and
 * different sizes never do.
 */
package biz.i20.campuzcore.image.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales an image to fit a square of the given size in pixels, keeping its aspect ratio (program
 * badges beside menu titles).
 */
public final class ResizeTransformation extends BitmapTransformation {
    private static final String ID = "biz.i20.campuzcore.image.transform.ResizeTransformation";
    private final int size;

    public ResizeTransformation(int size) {
        this.size = size;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored and fitCenter keeps the aspect ratio, so with size 50
        // a 200x100 bitmap becomes 50x25.
        return TransformationUtils.fitCenter(pool, toTransform, size, size);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key has to include size, or Glide would hand back a bitmap cached for another size.
        messageDigest.update((ID + size).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResizeTransformation && ((ResizeTransformation) o).size == size;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + size;
    }
}
