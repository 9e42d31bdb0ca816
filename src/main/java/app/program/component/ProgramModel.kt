/*
 * Turns a Program into the fixed display values of its card in one step, through the from factory,
 * so the card only reads properties that never change.
 */
package app.program.component

import app.ui.component.DCComponent
import biz.i20.data.database.program.Program
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * What a program card (ProgramItem) shows, read once from the program: its name, place, dates,
 * badge (the program's own id) and the program colour used to tint the date icon.
 */
class ProgramModel(
    val event: CharSequence,
    val place: CharSequence?,
    val date: CharSequence?,
    val badge: Int?,
    val dateTint: Int,
    val arrowVisible: Boolean
) {
    companion object {
        /**
         * Uses the medium localized date style, built once and shared by every call.
         */
        private val dayFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

        /** The arrow tells that a tap opens the program; it shows when the card sits in a parent list. */
        fun from(program: Program, parent: DCComponent?): ProgramModel {
            val start = program.dateStart.toLocalDate()
            val end = program.dateEnd?.toLocalDate()
            // The time of day is dropped before comparing, so a program ending later on its start
            // day shows one date, and so does a program with no end; otherwise the two dates are
            // joined with " - ".
            val date = if (end == null || end == start) dayFormat.format(start)
            else dayFormat.format(start) + " - " + dayFormat.format(end)
            return ProgramModel(
                event = program.title,
                place = program.placeObject?.getStringOrNull("name"),
                date = date,
                badge = program.programId,
                dateTint = ProgramDelegate.INSTANCE.getColor(program),
                arrowVisible = parent != null
            )
        }
    }
}
