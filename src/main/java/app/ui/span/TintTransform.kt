/*
 * A Glide bitmap transformation that colorizes each loaded bitmap with the given colour via
 * colorize. It ignores the requested output size.
 */
package app.ui.span

import android.graphics.Bitmap
import biz.i20.campuzcore.util.BitmapExtensions.colorize
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TintTransform(private val color: Int) : BitmapTransformation() {

    private val cacheKey = "biz.i20.campuzcore.ui.util.TintTransform"
    /**
     * The colour is appended as a decimal Int, e.g. opaque red -65536 adds "-65536", so each tint
     * caches separately.
     */
    private val keyBytes = (cacheKey + color).toByteArray(Key.CHARSET)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return toTransform.colorize(color)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }

}
