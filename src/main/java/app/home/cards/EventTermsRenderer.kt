/*
 * Builds outlined text labels from Tag values and fills a layout with them; render is the entry
 * point, and createTagView styles a single label.
 */
package app.home.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import app.ui.util.setVisibleOrGone
import biz.i20.ui.util.dpToPx

/** The small rounded labels of an event row: its terms and tracks, or a meeting's people count. */
object EventTermsRenderer {

    /** One label: its text and colour. */
    data class Tag(val text: String, val color: Int)

    fun createTag(text: String, color: Int): Tag = Tag(text, color)

    /**
     * Each label gets 4 dp rounded corners and a 1 dp outline in its text colour, plus right and
     * bottom margins that space it from its neighbours; the margins take effect only if the layout
     * honours MarginLayoutParams.
     */
    fun createTagView(ctx: Context, tag: Tag): TextView = TextView(ctx).apply {
        text = tag.text
        setTextColor(tag.color)
        background = GradientDrawable().apply {
            cornerRadius = dpToPx(4).toFloat()
            setStroke(dpToPx(1), tag.color)
        }
        setPadding(dpToPx(6), dpToPx(2), dpToPx(6), dpToPx(2))
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(0, 0, dpToPx(4), dpToPx(4)) }
    }

    /** Replaces the labels of the layout; the layout is hidden when there are none. */
    fun render(tags: List<Tag>, layout: ViewGroup) {
        layout.removeAllViews()
        tags.forEach { layout.addView(createTagView(layout.context, it)) }
        layout.setVisibleOrGone(tags.isNotEmpty())
    }
}
