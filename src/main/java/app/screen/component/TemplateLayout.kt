/*
 * Applies a screen template's styling to an inflated root view. The constructor looks up the
 * content, footer, background and hamburger bar views, and content must exist. bind picks one path
 * by template name: "hamburger_menu" gets theme gradients and a menu colour, and every other
 * template gets the screen component's background image, or the app background with white content
 * and footer.
 */
package app.screen.component

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.R
import app.access.filter.ContentManager
import app.theme.ThemeManager
import biz.i20.campuzcore.util.ImageLoader
import biz.i20.campuzcore.util.ImageType
import biz.i20.campuzcore.util.ViewStyles
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.DCTemplateObject
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper

class TemplateLayout(
    private val template: DCTemplateObject,
    private val root: View
) {

    private val contentView: View
    private val background: ImageView?
    private val hamburgerBar: View?
    val footer: View?
    var isLoaded = false
        private set


    init {
        root.findViewById<View>(R.id.topbar)
        root.findViewById<View>(R.id.date)
        root.findViewById<View>(R.id.header)

        // Throws NullPointerException if the layout has no content view; the other views may be
        // null.
        contentView = root.findViewById<View>(R.id.content)!!


        hamburgerBar = root.findViewById(R.id.hamburger_menu_left_bar)
        footer = root.findViewById(R.id.footer)
        background = root.findViewById(R.id.background)

    }

    /**
     * Does nothing when the layout has no background view.
     */
    private fun bindBackground(cmp: DCScreenComponentObject) {
        val backgroundView = background

        if (backgroundView != null) {
                // A missing "backgroundImage" id reads as 0. When no image is found, null is
                // passed on to displayImage.
                val image = ContentManager.getImage(cmp.getIntOrZero("backgroundImage"))
                // Without a screen image, fall back to the app background on white content and footer
                if (ImageLoader.INSTANCE.displayImage(backgroundView, image?.let { AssetObjectWrapper(it) }).not()) {
                    val imageData = ImageLoader.INSTANCE.toImageData(ImageType.BACKGROUND_APP)
                    ImageLoader.INSTANCE.displayImage(backgroundView, AssetObjectWrapper(imageData))
                    // Footer may be null and is skipped; contentView always exists.
                    for (v in arrayOf(contentView, footer)) {
                        if (v != null) {
                            ViewCompat.setBackground(v, ColorDrawable(Color.WHITE))
                        }
                    }
                }
        }
    }


    /**
     * Two separate drawables are built because one Drawable instance holds bounds and state for a
     * single view.
     */
    private fun applyGradients() {
        val startColor = ThemeManager.ColorKey.GRADIENT_START_COLOR
        val endColor = ThemeManager.ColorKey.GRADIENT_END_COLOR
        val contentGradient = ViewStyles.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, startColor, endColor)
        val footerGradient = ViewStyles.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, startColor, endColor)

        ViewCompat.setBackground(contentView, contentGradient)

        footer?.let { ViewCompat.setBackground(it, footerGradient) }
        hamburgerBar?.setBackgroundColor(ThemeManager.instance.getColor(ThemeManager.ColorKey.MENU_ELEMENT_BACKGROUND_COLOR))

        // The footer shadow is hidden when the footer holds no child views.
        if ((footer as ViewGroup).childCount == 0) {
            root.findViewById<View>(R.id.footer_shadow)?.visibility = View.GONE
        }
    }

    /**
     * The hamburger-menu template returns early and never binds a background image.
     */
    fun bind(cmp: DCScreenComponentObject) {
        if (template.name == "hamburger_menu") {
            applyGradients()
            return
        }
        bindBackground(cmp)
    }
}
