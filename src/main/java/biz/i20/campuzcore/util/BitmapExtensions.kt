/*
 * Receiver-style functions that each forward to one BitmapKt helper, with the same arguments and
 * result. Being members of an object, they are called inside with(BitmapExtensions) or after
 * importing them by name.
 */
package biz.i20.campuzcore.util

import android.graphics.Bitmap
import biz.i20.campuzcore.util.extensions.BitmapKt

/** Kotlin receiver forms of the bitmap helpers in BitmapKt, for the image transforms. */
object BitmapExtensions {

    /** Scaled so the shorter edge is [size], then centre-cropped to a square. */
    fun Bitmap.scaleToSquare(size: Int): Bitmap = BitmapKt.square(this, size)

    /** A half-transparent greyscale copy (how a past instance's logo is shown). */
    fun Bitmap.toGreyScale(): Bitmap = BitmapKt.greyScaleForInstanceLogo(this)

    fun Bitmap.colorize(color: Int): Bitmap = BitmapKt.colorize(this, color)

    fun Bitmap.resizeTo(width: Int, height: Int): Bitmap = BitmapKt.toSize(this, width, height)
}
