package app.component.modes

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import app.databinding.ViewIds
import app.ui.binding.PhotoSliderBinding
import biz.i20.campuzcore.util.AnimationUtils

/**
 * Holds two independent states, control visibility and panel expansion, and applies each to the
 * photo slider views only when it flips; the starting values must match what the layout shows at
 * first, because every change is a toggle from the stored state.
 */
class ControlsLayout(
    private val binding: PhotoSliderBinding
) {

    private var viewMode: ControlsMode = ControlsMode.WITH_CONTROLS

    private var expandState: PanelState = PanelState.COLLAPSED

    private val topControlsRoot = binding.topControls.root
    private val bottomControlsRoot = binding.bottomControls.root

    private val topSubstrate = binding.topControls.substrate
    private val bottomSubstrate = binding.bottomControls.substrate

    private val moreButton = binding.bottomControls.moreBtn
    private val moreSubstrate = binding.bottomControls.moreSubstrate

    private val text = binding.bottomControls.text

    fun getExpandState(): PanelState = expandState

    // Only two modes exist, so a single toggle reaches the requested one
    fun setViewMode(viewMode: ControlsMode) {
        if (this.viewMode != viewMode) {
            toggleViewMode()
        }
    }

    // Only two states exist, so a single toggle reaches the requested one
    fun setExpandState(expandState: PanelState) {
        if (this.expandState != expandState) {
            toggleExpandState()
        }
    }


    /**
     * Flips the mode first, then fades both control bars in or out to match; the expand state is
     * left as it is.
     */
    fun toggleViewMode () {
        viewMode = when (viewMode) {
            ControlsMode.WITH_CONTROLS -> ControlsMode.ONLY_ASSET
            ControlsMode.ONLY_ASSET -> ControlsMode.WITH_CONTROLS
        }

        when (viewMode) {
            ControlsMode.WITH_CONTROLS -> {
                AnimationUtils.fadeIn(topControlsRoot)
                AnimationUtils.fadeIn(bottomControlsRoot)
            }
            ControlsMode.ONLY_ASSET -> {
                AnimationUtils.fadeOut(topControlsRoot)
                AnimationUtils.fadeOut(bottomControlsRoot)
            }
        }
    }

    fun toggleExpandState() {
        // Called before any layout change so the constraint, height and visibility edits below
        // animate instead of jumping.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        expandState = when (expandState) {
            PanelState.COLLAPSED -> PanelState.EXPANDED
            PanelState.EXPANDED -> PanelState.COLLAPSED
        }

        // The cast requires the bottom controls to sit directly in a ConstraintLayout; any other
        // parent throws ClassCastException.
        val layoutParams = bottomControlsRoot.layoutParams as ConstraintLayout.LayoutParams
        when (expandState) {
            PanelState.COLLAPSED -> {
                AnimationUtils.animateAlpha(topSubstrate, 0.6f)
                AnimationUtils.animateAlpha(bottomSubstrate, 0.6f)
                // Collapsed: dropping the top constraint and wrapping content lets the panel
                // shrink back to the height of its content.
                layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                text.maxLines = 2
                moreButton.visibility = View.VISIBLE
                moreSubstrate.visibility = View.VISIBLE

            }
            PanelState.EXPANDED -> {
                AnimationUtils.animateAlpha(topSubstrate, 0.8f)
                AnimationUtils.animateAlpha(bottomSubstrate, 0.8f)
                // Expanded: pinning the top to the top controls with height 0 (match constraints)
                // stretches the panel to fill the space below them.
                layoutParams.topToBottom = ViewIds.top_controls
                layoutParams.height = 0
                // 999 lets the text grow far beyond the two lines of the collapsed state.
                text.maxLines = 999
                moreButton.visibility = View.GONE
                moreSubstrate.visibility = View.GONE
            }
        }
    }
}
