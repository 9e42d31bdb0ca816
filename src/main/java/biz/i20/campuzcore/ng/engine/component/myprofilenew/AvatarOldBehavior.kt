/*
 * Works like AvatarBehavior for an ImageView that follows a collapsing AppBarLayout, using its own
 * avatar_old dimensions, and also blends the left margin. layoutDependsOn keeps a
 * ProfileHeightCalculator built from the AppBarLayout. onDependentViewChanged reads its
 * collapseProgress and places each of size, top margin and left margin on a straight line between
 * its expanded and collapsed pixel value. All dimensions come from resources when the behavior is
 * constructed.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import biz.i20.campuzcore.R
import com.google.android.material.appbar.AppBarLayout

class AvatarOldBehavior(ctx: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<ImageView>() {
    /**
     * Property initializers run top to bottom, so this must stay above the dimension fields that
     * read from it.
     */
    private val resources = ctx.resources

    //Profile image dimensions
    private val collapsedSize =
        resources.getDimensionPixelSize(R.dimen.component_profile_avatar_old_size_collapsed)
    private val expandedSize =
        resources.getDimensionPixelSize(R.dimen.component_profile_avatar_old_size_expanded)

    //profile image margin tops
    private val marginTopCollapsed =
        resources.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_top_collapsed)
    private val marginTopExpanded =
        resources.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_top_expanded)

    //profile image margin left
    private val marginLeftCollapsed =
        resources.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_left_collapsed)
    private val marginLeftExpanded =
        resources.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_left_expanded)

    /**
     * Must be set by layoutDependsOn before onDependentViewChanged runs, or the lateinit read
     * throws.
     */
    private lateinit var factorComputer: ProfileHeightCalculator

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {
        if (dependency !is AppBarLayout) return false
        factorComputer = ProfileHeightCalculator(dependency)
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {
        val collapseProgress: Float = factorComputer.collapseProgress
        val sizePixels =
            (expandedSize - (expandedSize - collapsedSize) * collapseProgress).toInt()
        val marginTopPixels =
            (marginTopExpanded - (marginTopExpanded - marginTopCollapsed) * collapseProgress).toInt()
        // Same blend as the top margin; with 32 px expanded, 16 px collapsed and progress 0.25, 32
        // - 16 * 0.25 = 28 px.
        val marginLeftPixels =
            (marginLeftExpanded - (marginLeftExpanded - marginLeftCollapsed) * collapseProgress).toInt()
        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.width = sizePixels
        layoutParams.height = sizePixels
        layoutParams.topMargin = marginTopPixels
        layoutParams.leftMargin = marginLeftPixels
        // Reassigning the params requests a layout pass that applies the new values.
        child.layoutParams = layoutParams
        return true
    }
}
