/*
 * Makes an ImageView act as a channel avatar picker: a tap opens a single-image picker, and a
 * picked file is loaded by Glide with a circle crop and shown with a selector drawable layered on
 * top. A failed pick is logged and reported instead. bindTo must run before any tap, because it
 * stores the view that the load later writes into.
 */
package app.channel.workshop.section.primary

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.DrawableIds
import app.alert.AlertManager
import app.rxtrackable.track
import biz.i20.campuzcore.util.imagepicker.GeneralImagePicker
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import java.io.File

class ChannelWorkshopAvatarVm(private val parent: ChannelWorkshopSectionPrimary) {

    /**
     * Set only by bindTo; reading it before bindTo throws UninitializedPropertyAccessException.
     */
    private lateinit var avatarIv: ImageView

    private fun pickAvatarImage() {
        // The picker result is observed on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers, and the subscription is
        // tracked by the component so it follows that component's lifetime.
        GeneralImagePicker.INSTANCE.pickSingleImage(parent.parent.getCurrentActivity(), "")
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::onImagePickSuccess, ::onImagePickError)
            .track(parent.parent)
    }

    /**
     * Shows the picked image as the avatar of the channel, with the general oval selector
     * layered over it.
     */
    private fun onImagePickSuccess(file: File) {
        Glide.with(parent.parent.getCurrentActivity())
            .load(file)
            .apply(RequestOptions().transform(CircleCrop()))
            .into(object : CustomViewTarget<ImageView, Drawable>(avatarIv) {
                override fun onLoadFailed(drawable: Drawable?) {
                    // On failure the view gets whatever drawable Glide passes, which may be null
                    // and then clears the avatar.
                    view.setImageDrawable(drawable)
                }

                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    // listOfNotNull drops the selector if getDrawable returns null, so the layer
                    // array holds one or two drawables; the picked image comes first so the
                    // selector is drawn over it.
                    val drawables = listOfNotNull(
                        resource,
                        ContextCompat.getDrawable(parent.parent.getCurrentActivity(), DrawableIds.general_oval_selector)
                    ).toTypedArray()
                    val drawable = LayerDrawable(drawables)
                    view.setImageDrawable(drawable)
                }

                // When Glide clears the request, the layered drawable is replaced so the released
                // bitmap is no longer shown.
                override fun onResourceCleared(drawable: Drawable?) {
                    view.setImageDrawable(drawable)
                }
            })
    }

    private fun onImagePickError(err: Throwable) {
        // The error is both logged and passed to the shared alert manager for the user.
        timber.log.Timber.e(err)
        AlertManager.INSTANCE.reportError(err, null)
    }

    fun bindTo(avatarIv: ImageView) {
        this.avatarIv = avatarIv
        // Every tap starts a new pick subscription.
        avatarIv.setOnClickListener { pickAvatarImage() }
    }
}
