/*
 * A Glide bitmap transformation that returns a greyscale copy of each loaded bitmap from
 * toGreyScale. It ignores the requested output size.
 */
package app.ui.span

import android.graphics.Bitmap
import biz.i20.campuzcore.util.BitmapExtensions.toGreyScale
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GreyScaleTransform : BitmapTransformation() {

    private val cacheKey = "biz.i20.campuzcore.ui.util.GreyScaleTransform"
    /**
     * With no parameters, one fixed key covers every instance, so all greyscale results share
     * cache identity.
     */
    private val keyBytes = cacheKey.toByteArray(Key.CHARSET)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return toTransform.toGreyScale()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }

}
