/*
 * Grows or shrinks an ImageView and moves its top margin as an AppBarLayout sibling in the same
 * CoordinatorLayout collapses. CoordinatorLayout first calls layoutDependsOn, which picks out the
 * AppBarLayout and builds a ProfileHeightCalculator from it. Later, onDependentViewChanged reads
 * that calculator's collapseProgress and blends linearly between the expanded and collapsed
 * dimensions. The dimensions are read from resources once, in the constructor, so the
 * layoutDependsOn match must happen before any change callback.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import biz.i20.campuzcore.R
import com.google.android.material.appbar.AppBarLayout

class AvatarBehavior(
    ctx: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<ImageView>() {

    private val context: Context
    private val resources: Resources
    private val collapsedSize: Int
    private val expandedSize: Int
    private val marginTopCollapsed: Int
    private val marginTopExpanded: Int
    /**
     * Set only when layoutDependsOn sees an AppBarLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var factorComputer: ProfileHeightCalculator

    init {
        context = ctx
        resources = ctx.resources
        collapsedSize = resources.getDimensionPixelSize(R.dimen.component_profile_avatar_size_collapsed)
        expandedSize = resources.getDimensionPixelSize(R.dimen.component_profile_avatar_size_expanded)
        marginTopCollapsed = resources.getDimensionPixelSize(R.dimen.component_profile_avatar_margin_top_collapsed)
        marginTopExpanded = resources.getDimensionPixelSize(R.dimen.component_profile_avatar_margin_top_expanded)
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ImageView,
        dependency: View
    ):
            Boolean {
        return if (dependency is AppBarLayout) {
            // Every call that sees an AppBarLayout replaces the calculator with a new one.
            factorComputer = ProfileHeightCalculator(dependency)
            true
        } else {
            false
        }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ImageView,
        dependency: View
    ):
            Boolean {

        val collapseProgress = factorComputer.collapseProgress
        // At progress 0 this is expandedSize, and at 1 it is collapsedSize; with 120 and 40 px at
        // progress 0.5, 120 - 80 * 0.5 = 80 px. toInt truncates toward zero.
        val sizePixels = (expandedSize - (expandedSize - collapsedSize) * collapseProgress).toInt()
        val marginTopPixels =
            (marginTopExpanded - (marginTopExpanded - marginTopCollapsed) * collapseProgress).toInt()
        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.width = sizePixels
        layoutParams.height = sizePixels
        layoutParams.topMargin = marginTopPixels
        // Assigning the params back requests a new layout so the new size and margin take effect.
        child.layoutParams = layoutParams
        // True tells CoordinatorLayout that the child's size or position changed.
        return true
    }
}
