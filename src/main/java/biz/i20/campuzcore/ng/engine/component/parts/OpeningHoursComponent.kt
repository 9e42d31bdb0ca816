/*
 * Shows a collapsible weekly list of opening hours. Entries are built from the database assets
 * once, when the part is constructed. Missing weekdays are padded with placeholders, invalid
 * entries are dropped, and the rest are sorted. createView must run before onViewCreated and
 * toggle, because it sets the lateinit binding. onViewCreated titles the label with today's
 * interval and binds each entry to its weekday row. toggle flips the expanded flag and shows or
 * hides the list.
 */
package biz.i20.campuzcore.ng.engine.component.parts

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ColorRes
import app.databinding.DrawableIds
import app.databinding.LayoutIds
import app.databinding.StringIds
import app.binding.paging.rootContext
import app.ui.binding.GroupListBinding
import app.ui.binding.IconTitleBinding
import app.ui.component.ViewComponent
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.wrap.OpeningHours
import java.util.Calendar
import java.util.Locale

class OpeningHoursComponent(parentComponent: ViewComponent): ComponentPart(parentComponent) {

    /**
     * This runs during construction, before any view exists. Entries that fail isValid are removed
     * here, so renderDay never sees them.
     */
    private val openingHours: List<OpeningHours> = loadOpeningHours().filter { it.isValid() }
    private lateinit var binding: GroupListBinding
    private var expanded = false

    private fun renderDay(day: OpeningHours) {
        // Values follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. Any other value
        // throws, because the list is expected to have been filtered already.
        val row = when(day.calendarDay) {

            1 -> binding.sunday
            2 -> binding.monday
            3 -> binding.tuesday
            4 -> binding.wednesday
            5 -> binding.thursday
            6 -> binding.friday
            7 -> binding.saturday
            else -> throw RuntimeException("ERROR! Some openingHours was not filtered.")
        }

        bindDayRow(day, row)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDayRow(day: OpeningHours, binding: IconTitleBinding) {
        val ctx = binding.rootContext

        val calendar = Calendar.getInstance()
        // This is checked before the calendar is moved to the row's day below. For example, on a
        // Tuesday (3) only the tuesday row gets the highlight.
        val isToday = calendar.get(Calendar.DAY_OF_WEEK) == day.calendarDay

        // Moving the calendar to the row's weekday lets getDisplayName return that day's short
        // name in the default locale.
        calendar.set(Calendar.DAY_OF_WEEK, day.calendarDay)

        binding.weekDay.text = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())?.uppercase(Locale.getDefault())

        // These views are made invisible rather than gone, so they keep their space and the rows
        // stay aligned.
        binding.time.setVisibleOrInvisible(!day.isDayOff)
        binding.cross.setVisibleOrInvisible(day.isDayOff)

        // The start and end times are stacked on two lines. The text is set even on days off,
        // where the view is hidden.
        binding.time.text = day.startTime + "\n" + day.endTime

        // A null background clears the highlight on rows that are not today.
        val today_bg = if(isToday) ContextCompat.getDrawable(ctx, DrawableIds.today_weekday_bg) else null
        ViewCompat.setBackground(binding.root, today_bg)

        val text1Color = ContextCompat.getColorStateList(
            ctx,
            if(isToday) ColorRes.text_light_primary else ColorRes.text_dark_primary
        )
        binding.weekDay.setTextColor(text1Color)

        binding.time.setTextColor(
            if(isToday) ContextCompat.getColorStateList(ctx, ColorRes.text_light_primary)
            else ContextCompat.getColorStateList(ctx, ColorRes.text_dark_secondary)
        )

        ImageViewCompat.setImageTintList(
            binding.cross,
            if(isToday) ContextCompat.getColorStateList(ctx, ColorRes.text_light_secondary)
            else ContextCompat.getColorStateList(ctx, ColorRes.text_dark_secondary)
        )
    }

    private fun setWeekExpanded(isExpanded: Boolean) {
        // The icon animates from its current angle to 270 degrees when expanded and to 90 degrees
        // when collapsed.
        binding.icon.animate().rotation(if(isExpanded) 270f else 90f)
        binding.itemList.setVisibleOrGone(isExpanded)

    }

    override fun createView(ctx: Context, inflater: LayoutInflater, group: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_opening_hours, group, false)
        // This gives the inflated layout a reference to this part.
        binding.setPart(this)
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        val context = v.context

        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_WEEK)
        // If today has no entry, the label keeps the text from the layout.
        val todayOpeningHours = openingHours.firstOrNull { it.calendarDay == today }

        todayOpeningHours?.let {
            binding.label.text = context.getString(
                StringIds.place_information_opening_hours_title,
                it.timeInterval(context).lowercase(Locale.getDefault())
            )
        }

        openingHours.forEach {
            renderDay(it)
        }
    }

    override fun isDisplayable(): Boolean {
        // The part is shown only if at least one entry passed isValid.
        return openingHours.isNotEmpty()
    }

    private fun loadOpeningHours(): List<OpeningHours> {
        val database = database
        val openingHourList = database.assets.map { OpeningHours(it) }
        // With no assets, the list stays empty and no placeholders are added, so isDisplayable
        // returns false.
        if(openingHourList.isEmpty())
            return openingHourList

        // Days without an entry get an empty placeholder so the whole week is shown
        val str_days = openingHourList.map { it.day }.distinct()
        // Subtracting the day names already present leaves the missing days. For example, entries
        // for Monday through Friday leave two days, each of which gets a placeholder.
        val allDays = OpeningHours.All7Dates - str_days

        val nullOpeningHours = allDays
            .map { dayName ->
                EntityObject().apply {
                    setValue("day", dayName)
                }
            }.map { OpeningHours(it) }

        // The order of the days comes from OpeningHours' own comparison.
        return (openingHourList + nullOpeningHours).sorted()
    }

    fun toggle() {
        // expanded starts as false, so the first call expands the list.
        expanded = !expanded
        setWeekExpanded(expanded)
    }
}
