/*
 * Footer view mode of the time counter. After the view is created, it applies the text and
 * background colors. Each status change then shows or hides two plates, fills their text, and
 * aligns and fills the label.
 */
package app.timecounter.viewmode

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LayoutIds
import app.timecounter.TimeCounterComponent
import app.ui.binding.TimeCounterFooterBinding
import app.ui.util.setVisibleOrGone

class StatusFooterViewHolder(parent: TimeCounterComponent) :
    TimeCounterViewMode<TimeCounterFooterBinding>(parent, TimeCounterComponent.ViewMode.FOOTER) {

    override fun getViewModeLayout() = LayoutIds.component_time_counter_vm_footer


    override fun onViewCreated() {
        super.onViewCreated()
        binding.label.setTextColor(textColor)
        binding.root.setBackgroundColor(bgColor)
    }

    override fun adjustToStatus(status: CounterStatus) {

        // Reset visibilities
        val isDurationable = isDurationStatus(status)
        // Duration statuses show plate 1, while plate 2 has its own rule. The two flags also
        // decide the label gravity further down.
        val isPlate2Visible = plate2MustBeVisible(status)
        binding.plate1.root.setVisibleOrGone(isDurationable)
        binding.plate2.root.setVisibleOrGone(isPlate2Visible)

        // Plates text status.
        val strPlate1 = computePlate1Text(status)
        applyStatus(binding.plate1, strPlate1)

        val strPlate2 = computePlate2Text(status)
        applyStatus(binding.plate2, strPlate2)


        // Label adjustment
        val label = binding.label
        // The label is right-aligned when either plate is visible and centered only when both are
        // hidden. For example, a duration status with plate 2 hidden still gives RIGHT.
        val labelNeedRightGravity = isDurationable || isPlate2Visible
        label.gravity = if (labelNeedRightGravity) Gravity.RIGHT else Gravity.CENTER

        // Label text
        val strLabel = computeLabel(status)
        label.text = strLabel


        // Label width adjustment
        val lp = label.layoutParams as ConstraintLayout.LayoutParams
        // In a ConstraintLayout a width of 0 means match constraints. Assigning layoutParams back
        // makes the label apply that width.
        lp.width = 0
        label.layoutParams = lp

    }


}
