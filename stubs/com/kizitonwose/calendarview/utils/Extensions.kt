// Stand-in for the extensions of com.kizitonwose.calendarview.utils (kizitonwose CalendarView 0.x,
// which no registry serves): the year and month of a date.
package com.kizitonwose.calendarview.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
