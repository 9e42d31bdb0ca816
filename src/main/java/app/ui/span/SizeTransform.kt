package app.ui.span

import android.graphics.Bitmap
import biz.i20.campuzcore.util.BitmapExtensions.resizeTo
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A transform that resizes the bitmap to the given size unless its width or height already matches.
 */
class SizeTransform(private val width: Int, private val height: Int) : BitmapTransformation() {

    /**
     * Square target, for example 64 gives 64 by 64.
     */
    constructor(size: Int) : this(size, size)

    private val cacheKey = "biz.i20.campuzcore.ui.util.SizeTransform"
    private val keyBytes = cacheKey.toByteArray(Key.CHARSET)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Returns the bitmap unchanged if either side already matches. For example, 100 by 50 with
        // a target of 100 by 100 is kept as is.
        if (toTransform.width == width || toTransform.height == height) return toTransform
        return toTransform.resizeTo(width,height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The fixed class string and the target size go into the digest.
        messageDigest.update(keyBytes)
        messageDigest.update("$width:$height".toByteArray(Key.CHARSET))
    }

}
