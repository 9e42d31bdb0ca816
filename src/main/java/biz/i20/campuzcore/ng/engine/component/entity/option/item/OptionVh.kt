/*
 * Binds one option item to a card view: the title with a line limit, a tinted top icon loaded by
 * Glide, click handling, enabled state, and text and background tints. Because holders are reused,
 * bind first clears the Glide target left by the previous bind, so an earlier icon load cannot
 * land on the new option.
 */
package biz.i20.campuzcore.ng.engine.component.entity.option.item

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import biz.i20.ui.util.dpToPx
import app.client.core.base.listcomponent.BaseViewHolder
import app.binding.paging.rootContext
import app.ui.binding.OptionItemBinding
import app.option.model.Option
import app.ui.span.SizeTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class OptionVh(binding: OptionItemBinding) :
    BaseViewHolder<OptionVm, OptionItemBinding>(binding) {

    /**
     * Glide target of the latest icon load, kept so the next bind can clear it.
     */
    private var iconTarget: CustomTarget<Drawable>? = null

    /**
     * The trimmed title is split on single spaces to set the line limit. For example, "Share"
     * gives one piece and maxLines 1, while "Ask question" gives two pieces and maxLines 2.
     */
    private fun bindText(option: Option) {
        val text = option.title.trim()

        val split = text.split(" ")

        // Multi-word titles may wrap onto a second line.
        val numberOfLines = split.size

        binding.card.text = text
        binding.card.maxLines = if (numberOfLines == 1) 1 else 2
    }


    @SuppressLint("CheckResult")
    override fun bind(model: OptionVm) {
        super.bind(model)

        val context = binding.rootContext

        val option = model.option

        iconTarget?.let { Glide.with(context).clear(it) }

        iconTarget = Glide
            .with(context)
            .load(option.icon)
            .dontAnimate()
            .apply(RequestOptions().transform(SizeTransform(20.dpToPx(), 20.dpToPx())))
            .into(object : CustomTarget<Drawable>(){
                // The icon, already scaled to 20dp square, is tinted with the option's text tint
                // color using SRC_IN and placed above the text.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context,
                        model.option.textTintColor),
                        PorterDuff.Mode.SRC_IN)
                    resource.colorFilter = colorFilter
                    binding.card.setCompoundDrawablesWithIntrinsicBounds(null,resource,null,null)
                }

                // Clearing the load leaves the card's current drawable in place.
                override fun onLoadCleared(placeholder: Drawable?) {}

            })

        bindText(option)

        binding.card.setOnClickListener {
            model.option.action()
        }



        // Clickable and enabled both follow option.isEnabled. The text color comes from a color
        // state list, so it can change with the enabled state.
        binding.card.isClickable = option.isEnabled
        binding.card.isEnabled = option.isEnabled

        val tintList = ContextCompat.getColorStateList(context, option.textTintColor)
        binding.card.setTextColor(tintList)

        binding.card.backgroundTintList = ContextCompat.getColorStateList(context, option.bgTintColor)

    }

}
