/*
 * A Glide bitmap transformation that turns each loaded bitmap into a square of the given size via
 * scaleToSquare. It ignores the requested outWidth and outHeight.
 */
package app.ui.span

import android.graphics.Bitmap
import biz.i20.campuzcore.util.BitmapExtensions.scaleToSquare
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CutSquareCenterTransform(private val size: Int) : BitmapTransformation() {

    private val cacheKey = "biz.i20.campuzcore.ui.util.CutSquareCenterTransform"
    /**
     * The class string followed by the size digits (size 64 appends "64"), so each size gets
     * separate disk cache entries.
     */
    private val keyBytes = (cacheKey + size).toByteArray(Key.CHARSET)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return toTransform.scaleToSquare(size)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }

}
