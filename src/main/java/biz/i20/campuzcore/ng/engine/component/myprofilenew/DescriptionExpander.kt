/*
 * Collapses a profile description to a fixed height behind a checkbox expander and a fading
 * gradient, and shows it in full only when checked. On construction it reads the fixed heights,
 * sets the description to wrap_content and keeps it invisible until the first global layout. That
 * layout pass supplies the full measured height and the difference from the collapsed height. If
 * the difference is positive, the expander and fading view appear and the starting state is
 * applied. When expanded, the image placeholder grows by the same difference.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.CompoundButton
import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.ComponentProfileNewBinding
import biz.i20.campuzcore.util.ViewUtil

class DescriptionExpander(
    private val componentProfileNewBinding: ComponentProfileNewBinding,
    private val initialExpandState: Boolean,
    private val userHasOptions: Boolean
) {

    /**
     * Ends up true with no expander shown when the description already fits in the collapsed
     * height.
     */
    var expandedState = false
    private val descriptionWrapper: View
    private val expandButton: CheckBox
    private val placeHolder: View
    private val fading: View
    private val res: Resources

    //profile user description height
    private val descriptionHeightCollapsed: Int
    /**
     * Stays 0 until the first global layout measures the wrap_content description.
     */
    private var descriptionHeightExpanded = 0
    private val optionsListHeight: Int
    private val imagePlaceHolderHeightCollapsed: Int
    private var fadingHeightCollapsed: Int
    /**
     * Never reassigned, so when expanded the fading view gets height 0.
     */
    private var fadingHeightExpanded = 0
    /**
     * Extra height gained by expanding. The placeholder is grown by this amount so content below
     * moves along with the description.
     */
    private var expandDiff = 0

    init {
        descriptionWrapper = componentProfileNewBinding.descriptionWrapper
        expandButton = componentProfileNewBinding.expander
        placeHolder = componentProfileNewBinding.imageviewPlaceholder
        fading = componentProfileNewBinding.fading
        res = descriptionWrapper.resources

        descriptionHeightCollapsed =
            res.getDimensionPixelSize(R.dimen.my_profile_description_collapsed)
        optionsListHeight = res.getDimensionPixelSize(R.dimen.entity_actions_list_height)
        // Without options, the options list height is taken off; for example, a 300 px top part
        // less a 48 px list gives 252 px.
        imagePlaceHolderHeightCollapsed = run {
            val userFullTopPartHeight =
                res.getDimensionPixelSize(R.dimen.my_profile_user_full_top_part_height)
            if (!userHasOptions) userFullTopPartHeight - optionsListHeight else userFullTopPartHeight
        }
        fadingHeightCollapsed = res.getDimensionPixelSize(R.dimen.fading_height)

        // wrap_content has to be in place before the first layout, so measuredHeight gives the
        // full text height.
        applyInitialLayout()
        // INVISIBLE, unlike GONE, still takes part in layout, so the wrapper is measured without
        // its full text flashing on screen.
        descriptionWrapper.visibility = View.INVISIBLE
        descriptionWrapper.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                descriptionHeightExpanded = descriptionWrapper.measuredHeight
                expandDiff = descriptionHeightExpanded - descriptionHeightCollapsed
                // For example, a 400 px measured height against a 200 px collapsed height gives
                // expandDiff 200, so the expander is shown.
                if (expandDiff > 0) { //there is something to expand
                    expandButton.visibility = View.VISIBLE
                    fading.visibility = View.VISIBLE
                    expandButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // CompoundButton toggles its checked state before the click listener
                            // runs, so isChecked is already the new state.
                            val newState = (view as CompoundButton).isChecked
                            applyExpanded(newState)
                        }
                    })
                    fading.setBackgroundResource(R.drawable.user_picker_bottom_gradient)
                    applyExpanded(initialExpandState)
                } else { //hide expanding option
                    // applyExpanded is not called here, so the wrapper keeps the wrap_content
                    // height from applyInitialLayout.
                    expandedState = true
                    expandButton.visibility = View.GONE
                    fading.visibility = View.GONE
                    fading.background = null
                }
                descriptionWrapper.visibility = View.VISIBLE
                // Measurement must happen only once. Later layouts, including the one caused by
                // applyExpanded setting a fixed height, would otherwise measure the clipped height
                // and recompute expandDiff.
                ViewUtil.removeOnGlobalLayoutListener(descriptionWrapper, this)
            }
        })
    }

    /**
     * Sets the starting heights before measuring. The toolbar gets the top part height that
     * matches whether the user has options.
     */
    private fun applyInitialLayout() {
        val descriptionWrapperParams = descriptionWrapper.layoutParams
        descriptionWrapperParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        descriptionWrapper.layoutParams = descriptionWrapperParams
        val fadingViewParams = fading.layoutParams
        fadingViewParams.height = fadingHeightCollapsed
        fading.layoutParams = fadingViewParams
        val placeHolderParams = placeHolder.layoutParams
        placeHolderParams.height = imagePlaceHolderHeightCollapsed
        placeHolder.layoutParams = placeHolderParams
        componentProfileNewBinding.toolbar.let {
            val toolbarParams = it.layoutParams
            val topPartHeight = if (userHasOptions)
                res.getDimensionPixelSize(R.dimen.my_profile_top_part_height)
            else
                res.getDimensionPixelSize(R.dimen.my_profile_top_part_height_without_options)
            toolbarParams.height = topPartHeight
            it.layoutParams = toolbarParams
        }
    }

    private fun applyExpanded(expanded: Boolean) {
        expandedState = expanded
        applyExpandedLayout()
    }

    /**
     * Switches the description, fading and placeholder heights together. For example, when
     * expanded, a 252 px placeholder with expandDiff 200 becomes 452 px.
     */
    private fun applyExpandedLayout() {
        val descriptionWrapperParams = descriptionWrapper.layoutParams
        descriptionWrapperParams.height =
            if (expandedState) descriptionHeightExpanded else descriptionHeightCollapsed
        descriptionWrapper.layoutParams = descriptionWrapperParams
        val fadingViewParams = fading.layoutParams
        fadingViewParams.height =
            if (expandedState) fadingHeightExpanded else fadingHeightCollapsed
        fading.layoutParams = fadingViewParams
        val placeHolderParams = placeHolder.layoutParams
        placeHolderParams.height =
            if (expandedState) imagePlaceHolderHeightCollapsed + expandDiff else imagePlaceHolderHeightCollapsed
        placeHolder.layoutParams = placeHolderParams
    }
}
