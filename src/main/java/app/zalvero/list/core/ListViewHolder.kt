/*
 * Holds the views of a list screen and builds the floating action button menu that sits over the
 * list. The constructor looks up the list, the refresher, the empty-state views, the menu
 * container and the fixed headers in the root view. It styles the empty-state refresh button and
 * sends its taps to onUpdateClick. setFabMenu rebuilds the menu with one FAB per option through
 * the companion factory. It then pads the bottom of the list by the computed menu height, so the
 * last items can scroll clear of the buttons.
 */
package app.zalvero.list.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import biz.i20.campuzcore.R
import app.option.model.Option
import biz.i20.campuzcore.util.ViewStyles
import biz.i20.campuzcore.util.extensions.addViews
import biz.i20.ui.util.dpToPx
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ListViewHolder @SuppressLint("WrongViewCast") constructor(val root: View, val onUpdateClick: () -> Unit) {

    companion object {
        /**
         * The margins are converted to pixels once, when the class loads, and they are zero below
         * Lollipop.
         */
        private val MARGIN_VERTICAL_PX = dpToPx(if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) 0 else 8)
        private val MARGIN_VERTICAL_PX_EXTRA = dpToPx(if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) 0 else 16)
        private val MARGIN_HORIZONTAL_PX = dpToPx(if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) 0 else 16)

        fun createFab(ctx: Context, option: Option, index: Int, optionsAmount: Int): FloatingActionButton {
            return FloatingActionButton(ctx).apply {
                // With optionsAmount 3, index 0 gets 16dp top and 8dp bottom, and index 2 gets 8dp
                // top and 16dp bottom. A single option gets 16dp on both sides.
                val topMargin = if (index == 0) MARGIN_VERTICAL_PX_EXTRA else MARGIN_VERTICAL_PX
                val bottomMargin = if (index == optionsAmount - 1) MARGIN_VERTICAL_PX_EXTRA else MARGIN_VERTICAL_PX
                val sideMargin = MARGIN_HORIZONTAL_PX
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(sideMargin, topMargin, sideMargin, bottomMargin)
                }
                bindFabToOption(ctx, option, this)
            }
        }

        fun bindFabToOption(ctx: Context, option: Option, fab: FloatingActionButton) {
            // Each FAB gets the red selector background and the option's icon tinted white, and a
            // tap runs the option's action.
            ViewCompat.setBackgroundTintList(fab, ContextCompat.getColorStateList(ctx, R.color.saas_red_selector))
            fab.setImageResource(option.icon)
            ImageViewCompat.setImageTintList(fab, ColorStateList.valueOf(Color.WHITE))

            fab.setOnClickListener {
                option.action()
            }
        }
    }

    /**
     * Only the list must exist in the layout. The other lookups may be null, and the code reaches
     * them through safe calls.
     */
    val list: RecyclerView = root.findViewById<RecyclerView>(R.id.list)!!
    val emptyDataContainer = root.findViewById<RelativeLayout>(R.id.component_list_no_data_container)
    val emptyDataMessage = root.findViewById<TextView>(R.id.component_list_no_data_text)
    val emptyDataRefresh = root.findViewById<AppCompatImageView>(R.id.component_list_no_data_refresh)
    val refresher = root.findViewById<SwipeRefreshLayout>(R.id.refresher)
    val fabMenu = root.findViewById<ViewGroup>(R.id.floating_btn_menu)
    val nonScrollableHeaders = root.findViewById<ViewGroup>(R.id.non_scrollable_headers)

    init {
        val ctx = root.context
        val regularColor = ContextCompat.getColor(ctx, R.color.refresh_color)
        val pressedColor = ContextCompat.getColor(ctx, R.color.refresh_darker_color)

        // The refresh button shows the darker colour while pressed.
        emptyDataRefresh?.apply {
            ViewCompat.setBackgroundTintList(this, ViewStyles.createPressedColorStates(regularColor, pressedColor))
        }

        emptyDataMessage?.setTextColor(ListComponent.emptyTextColor)

        emptyDataRefresh?.setOnClickListener {
            onUpdateClick()
        }
    }

    /**
     * Returns 0 when the layout has no menu container.
     */
    private fun computeMenuHeight(options: List<Option>): Int {
        if (fabMenu == null) return 0

        val layoutParams = fabMenu.layoutParams as ViewGroup.MarginLayoutParams
        val bottomMargin = layoutParams.bottomMargin
        val topMargin = layoutParams.topMargin
        val itemHeight = dpToPx(56)

        // Below Lollipop the margins are zero, so only the 56dp FABs count. From Lollipop on, two
        // options give the container margins plus 16dp plus (8+56+8)dp×2, that is 160dp of extra
        // space.
        return topMargin + (MARGIN_VERTICAL_PX_EXTRA + (MARGIN_VERTICAL_PX + itemHeight + MARGIN_VERTICAL_PX) * options.size) + bottomMargin
    }

    fun setFabMenu(options: List<Option>) {
        fabMenu?.apply {
            val ctx = root.context
            val amount = options.size
            // The old buttons are cleared first, so calling this again replaces the menu instead
            // of adding to it.
            removeAllViews()
            addViews(options.withIndex().map { createFab(ctx, it.value, it.index, amount) })

            // Pad the list bottom by the height of the menu
            val bottomPadding = computeMenuHeight(options)

            // Left, top and right padding are set to zero. With clipToPadding false, items stay
            // drawn in the padded area and can scroll up past the menu.
            list.setPadding(0, 0, 0, bottomPadding)
            list.clipToPadding = false
        }
    }

}
