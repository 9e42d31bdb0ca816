/*
 * Menu list row that colors its icon, arrow, text and divider from the current theme once, when
 * the holder is created.
 */
package app.list.holder

import android.view.View
import androidx.core.widget.ImageViewCompat
import app.databinding.ComponentMenuListItemBinding
import app.theme.ThemeManager
import biz.i20.campuzcore.util.ViewStyles

class MenuViewHolder(root: View) : ListEntityViewHolder(root) {

    fun getMenuBinding(): ComponentMenuListItemBinding {
        return getCompositeDisposable() as ComponentMenuListItemBinding
    }

    /**
     * Runs after the superclass constructor, so a binding must already be attached to the root
     * view, or the lazy lookup throws here.
     */
    init {
        applyMenuColors(getMenuBinding())
    }

    private fun applyMenuColors(binding: ComponentMenuListItemBinding) {
        val tm = ThemeManager.instance

        val menuElementBg = tm.getColor(ThemeManager.ColorKey.MENU_ELEMENT_BACKGROUND_COLOR)
        val menuElementIconTint = tm.getColor(ThemeManager.ColorKey.MENU_ELEMENT_TINT_COLOR)
        val menuTextColor = tm.getColor(ThemeManager.ColorKey.MENU_TINT_COLOR)

        // Icon and arrow share one tint state list, built from the theme tint color and 0.
        val menuElementTint = ViewStyles.createPressedColorStates(menuElementIconTint, 0)
        ImageViewCompat.setImageTintList(binding.iconView, menuElementTint)

        ImageViewCompat.setImageTintList(binding.arrowView, menuElementTint)

        binding.bodyText.setTextColor(menuTextColor)

        binding.divider.setBackgroundColor(menuElementBg)
    }
}
