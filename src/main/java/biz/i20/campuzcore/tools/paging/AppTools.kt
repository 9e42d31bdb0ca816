/*
 * Kotlin shortcuts that forward to ViewUtilsKt. One returns the app's ZalveroCoreApplication; the
 * other lets a Glide RequestManager load a drawable resource through loadVector.
 */
package biz.i20.campuzcore.tools.paging

import android.graphics.drawable.Drawable
import app.paging.ViewUtilsKt
import biz.i20.campuzcore.application.ZalveroCoreApplication
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

fun getZalveroApplication(): ZalveroCoreApplication = ViewUtilsKt.getZalveroApplication()

/** Loads the drawable resource as a bitmap (so vector drawables load too). */
fun RequestManager.loadBitmapDrawable(resourceId: Int): RequestBuilder<Drawable> = ViewUtilsKt.loadVector(this, resourceId)
