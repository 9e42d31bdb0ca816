package app.channel.workshop.section.primary

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.DrawableIds
import app.alert.AlertManager
import app.rxtrackable.track
import biz.i20.campuzcore.util.imagepicker.GeneralImagePicker
import com.bumptech.glide.load.q.c.i_2
import f.d.a.c_2
import f.d.a.r.f_2
import f.d.a.r.j.d_2
import java.io.File

class ChannelWorkshopAvatarVm(private val parent: ChannelWorkshopSectionPrimary) {

    private lateinit var avatarIv: ImageView

    private fun pickAvatarImage() {
        // The picker result is observed on the scheduler from i.e.e0.c.a, and the subscription is
        // tracked by the component so it follows that component's lifetime.
        GeneralImagePicker.pickSingleImage(parent.parent.getCurrentActivity(), "")
            .a(i.e.e0.c.a.a())
            .a(::onImagePickSuccess, ::onImagePickError)
            .track(parent.parent)
    }

    /**
     * Shows the picked image as the avatar of the channel, with the general oval selector
     * layered over it.
     */
    private fun onImagePickSuccess(file: File) {
        c_2.a(parent.parent.getCurrentActivity())
            .a(file)
            .a(f_2().a(i_2()))
            .a(object : d_2<ImageView, Drawable>(avatarIv) {
                override fun a_5(drawable: Drawable?) {
                    b_4.setImageDrawable(drawable)
                }

                // The picked image is the bottom layer and the oval selector is drawn on top of
                // it; if the selector drawable cannot be loaded, the image is shown alone.
                override fun a(resource: Drawable, transition: f.d.a.r.k.b<in Drawable>?) {
                    val drawables = listOfNotNull(
                        resource,
                        ContextCompat.getDrawable(parent.parent.getCurrentActivity(), DrawableIds.general_oval_selector)
                    ).toTypedArray()
                    val drawable = LayerDrawable(drawables)
                    b_4.setImageDrawable(drawable)
                }

                override fun d(drawable: Drawable?) {
                    b_4.setImageDrawable(drawable)
                }
            })
    }

    /**
     * A failed pick is logged and reported, and the avatar keeps its current drawable.
     */
    private fun onImagePickError(err: Throwable) {
        t.a.a.a(err)
        AlertManager.reportError(err)
    }

    /**
     * Must run before any click, because the Glide target reads avatarIv, which is lateinit.
     */
    fun bindTo(avatarIv: ImageView) {
        this.avatarIv = avatarIv
        avatarIv.setOnClickListener { pickAvatarImage() }
    }
}
