/*
 * Binds one day cell of the calendar to a DayVm: it sets the day number, the visibility, the click
 * handling, the text colour and a layered background. Selection changes go through setSelected.
 * setSelected updates the stored vm and redraws only the colour and background, so bind must run
 * first. Clicks are passed back to the owner as this container. The owner can then read vm and
 * call setSelected.
 */
package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import com.kizitonwose.calendarview.ui.ViewContainer

import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.ZalveroCalendarDayBinding
import app.ui.util.setVisibleOrInvisible

class ZalveroDayViewContainer(
    view: View,
    val onClickListener: (ZalveroDayViewContainer) -> Unit
) : ViewContainer(view) {

    /**
     * Throws if the view has no data binding layout; the view must come from the
     * ZalveroCalendarDayBinding layout.
     */
    val binding = DataBindingUtil.bind<ZalveroCalendarDayBinding>(view)!!
    /**
     * Stays null until bind runs, and setSelected does nothing while it is null.
     */
    var vm : DayVm? = null

    fun bind(dayVm : DayVm, showOtherDays : Boolean){
        vm = dayVm
        binding.day.text = dayVm.date.dayOfMonth.toString()
        binding.root.setVisibleOrInvisible(showOtherDays || !dayVm.isInMonth)
        // The listener is set again on every bind, because one container is reused for different
        // days as the calendar scrolls.
        binding.day.setOnClickListener { onClick() }
        bindToSelectedFactor(dayVm)
    }


    fun setSelected(selected : Boolean){
        // If the state is unchanged, no restyle happens, so repeated calls with the same value
        // cost nothing.
        vm?.let { vm ->
            if(vm.isSelected != selected){
                vm.isSelected = selected
                bindToSelectedFactor(vm)
            }
        }
    }

    private fun bindToSelectedFactor(dayVm: DayVm){
        binding.day.setTextColor(computeTextColor(dayVm))
        ViewCompat.setBackground(binding.day, computeDecorator(dayVm))
    }


    // State marker (if any) layered under the click selector
    private fun computeDecorator(dayVm: DayVm): Drawable? {
        val result = mutableListOf<Drawable?>().also {
            it.add(
                when{
                    dayVm.isSelected -> {
                        ContextCompat.getDrawable(view.context, R.drawable.white_circle)?.apply {
                            setColorFilter(
                                ContextCompat.getColor(view.context, R.color.saas_blue),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    dayVm.isToday -> {
                        ContextCompat.getDrawable(view.context, R.drawable.white_circle)?.apply {
                            setColorFilter(
                                ContextCompat.getColor(view.context, R.color.text_dark_primary),
                                PorterDuff.Mode.SRC_IN
                            )

                        }
                    }


                    dayVm.events.isEmpty() -> null

                    dayVm.hasEvents() -> ContextCompat.getDrawable(view.context, R.drawable.circle_stroke_saas_green)
                    else -> ContextCompat.getDrawable(view.context, R.drawable.circle_stroke_saas_blue)
                }
            )
            it.add(ContextCompat.getDrawable(view.context, R.drawable.general_oval_selector))
        }.filterNotNull().toTypedArray()

        // An empty events list gives a one-layer drawable holding only the selector. A selected
        // day gives two layers: the tinted circle, then the selector on top.
        return LayerDrawable(result)
    }

    private fun computeTextColor(dayVm : DayVm) =
        if(dayVm.isSelected || dayVm.isToday) {
            Color.WHITE
        } else{
            ContextCompat.getColor(view.context, R.color.text_dark_primary)
        }

    private fun onClick() = onClickListener(this)
}
