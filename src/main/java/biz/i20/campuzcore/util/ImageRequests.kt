/*
 * Kotlin extension functions that hand a Glide RequestManager or RequestBuilder, with an entity
 * object or asset wrapper, to the static helpers in ImageExtensionsKt and return their request.
 */
package biz.i20.campuzcore.util

import android.graphics.drawable.Drawable
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// Kotlin receiver forms of ImageExtensionsKt.

fun RequestManager.loadImage(imageObj: EntityObject?): RequestBuilder<Drawable> = ImageExtensionsKt.loadImage(this, imageObj)

fun RequestManager.loadImage(image: AssetObjectWrapper?): RequestBuilder<Drawable> = ImageExtensionsKt.loadImage(this, image)

/**
 * Works on a RequestBuilder of any resource type T, so a request already set to another type keeps
 * that type.
 */
fun <T> RequestBuilder<T>.loadImage(imageObj: EntityObject?): RequestBuilder<T> = ImageExtensionsKt.loadImage(this, imageObj)

fun <T> RequestBuilder<T>.loadImage(image: AssetObjectWrapper?): RequestBuilder<T> = ImageExtensionsKt.loadImage(this, image)

/** The app's own picture for [image] (a placeholder kind of image). */
fun RequestManager.loadStaticImage(image: ImageType): RequestBuilder<Drawable> = ImageExtensionsKt.loadStaticImage(this, image)
