/*
 * Limits which days a material date picker may offer, working in threeten LocalDate internally and
 * converting to and from Calendar at the DateRangeLimiter interface. The bounds come from a min
 * and max year, optional min and max dates, an optional sorted whitelist of selectable days and a
 * set of disabled days. Private extension properties combine these into isDisabled and isBlocked
 * checks, which isOutOfRange and setToNearestDate use. A non-empty whitelist takes precedence for
 * the start date, end date and years. The state is written to and read from a Parcel in one fixed
 * order.
 */
package app.meeting.create

import android.os.Parcel
import android.os.Parcelable
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.TreeSet
import kotlin.math.abs

class LocalDateRangeLimiter() : DateRangeLimiter {

    /**
     * Fallback year bounds: resolveMinDate and resolveMaxDate turn them into January 1 of minYear
     * and December 31 of maxYear when no explicit date is set.
     */
    private val defaultStartYear = 1900
    private val defaultEndYear = 2100

    private var minYear = defaultStartYear
    private var maxYear = defaultEndYear
    /**
     * A TreeSet keeps the whitelist sorted, so first, last, ceiling and lower give the edges and
     * the nearest neighbours; an empty set means no whitelist applies.
     */
    private var selectableDays: TreeSet<LocalDate> = TreeSet()
    private var disabledDays = HashSet<LocalDate>()
    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null

    constructor(parcel: Parcel) : this() {
        minYear = parcel.readInt()
        maxYear = parcel.readInt()
        // The casts are nullable, so a parcel written with a null minDate or maxDate reads back as null.
        // The read order must match writeToParcel exactly.
        minDate = parcel.readSerializable() as LocalDate?
        maxDate = parcel.readSerializable() as LocalDate?
        selectableDays = parcel.readSerializable() as TreeSet<LocalDate>
        disabledDays = parcel.readSerializable() as HashSet<LocalDate>
    }

    class Creator : Parcelable.Creator<LocalDateRangeLimiter> {
        override fun createFromParcel(parcel: Parcel): LocalDateRangeLimiter {
            return LocalDateRangeLimiter(parcel)
        }

        override fun newArray(size: Int): Array<LocalDateRangeLimiter?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Both the date bound and the year bound are checked, so whichever is stricter decides.
     */
    private val LocalDate.isBeforeMin: Boolean
        get() {
            return (minDate != null && isBefore(minDate)) || year < minYear
        }

    private val LocalDate.isAfterMax: Boolean
        get() {
            return (maxDate != null && isAfter(maxDate)) || year > maxYear
        }

    private val LocalDate.isDisabled: Boolean
        get() {
            return disabledDays.contains(this) || isBeforeMin || isAfterMax
        }

    /**
     * Adds the whitelist check to isDisabled; isOutOfRange uses this, while the outward walk in
     * setToNearestDate uses only isDisabled.
     */
    private val LocalDate.isBlocked: Boolean
        get() {
            return this.isDisabled || !isInSelectableDays
        }

    private val LocalDate.isInSelectableDays: Boolean
        get() {
            return selectableDays.isEmpty() || selectableDays.contains(this)
        }

    /**
     * Builds a calendar at midnight in the device's default zone so the day is kept when converted
     * back with toLocalDate.
     */
    val LocalDate.toCalendar: GregorianCalendar
        get() {
            return DateTimeUtils.toGregorianCalendar(
                ZonedDateTime.of(
                    this,
                    LocalTime.of(0, 0),
                    ZoneId.systemDefault()
                )
            )
        }

    val Calendar.toLocalDate: LocalDate
        get() {
            return DateTimeUtils.toZonedDateTime(this).toLocalDate()
        }

    val resolveMinDate: LocalDate
        get() {
            return minDate ?: LocalDate.of(minYear, Month.JANUARY, 1)
        }

    val resolveMaxDate: LocalDate
        get() {
            return maxDate ?: LocalDate.of(maxYear, Month.DECEMBER, 31)
        }

    val resolveMinSelectable: LocalDate
        get() {
            return if (!selectableDays.isEmpty())
                selectableDays.first()
            else
                resolveMinDate
        }

    val resolveMaxSelectable: LocalDate
        get() {
            return if (!selectableDays.isEmpty())
                selectableDays.last()
            else
                resolveMaxDate
        }

    /**
     * Adds to any days already present rather than replacing them.
     */
    fun setSelectableDays(days: List<LocalDate>) {
        selectableDays.addAll(days)
    }

    override fun setToNearestDate(calendar: Calendar): Calendar {
        val selectedDate = calendar.toLocalDate
        if (!selectableDays.isEmpty()) {
            // ceiling returns the selected day itself if it is listed, while lower is strictly
            // earlier. For example, with days Mar 1 and Mar 10: selecting Mar 12 gives only a
            // previous day, so Mar 10; selecting Mar 4 gives both, and the distance test below
            // picks Mar 1 (3 days against 6).
            val nextDate = selectableDays.ceiling(selectedDate)
            val previousDate = selectableDays.lower(selectedDate)
            val newSelection: LocalDate? = if (nextDate == null && previousDate != null) {
                previousDate
            } else if (previousDate == null && nextDate != null) {
                nextDate
            } else {
                null
            }
            // Reaching here with newSelection null and nextDate set means previousDate is also
            // set, so the !! holds; a tie goes to nextDate because of <=.
            if (newSelection == null && nextDate != null) {
                return if (abs(nextDate.toCalendar.timeInMillis - calendar.timeInMillis) <= abs(calendar.timeInMillis - previousDate!!.toCalendar.timeInMillis))
                    nextDate.toCalendar
                else
                    previousDate!!.toCalendar
            } else {
                return (newSelection ?: selectedDate).toCalendar
            }
        } else if (!disabledDays.isEmpty()) {

            var upCalendar = selectedDate
            var downCalendar = upCalendar

            // A day outside the bounds starts the walk from the nearest selectable edge instead.
            if (selectedDate.isBeforeMin) {
                downCalendar = resolveMinSelectable
            }
            if (selectedDate.isAfterMax) {
                upCalendar = resolveMaxSelectable
            }

            // Step outwards in both directions until one side reaches an enabled day
            while (upCalendar.isDisabled && downCalendar.isDisabled) {
                upCalendar = upCalendar.plusDays(1)
                downCalendar = downCalendar.minusDays(1)
            }

            // The later day is checked first, so if both sides become enabled on the same step,
            // the later one wins.
            if (!upCalendar.isDisabled)
                return upCalendar.toCalendar
            else if (!downCalendar.isDisabled)
                return downCalendar.toCalendar
        }

        // The walk above always returns once it ends, so this clamp is reached only when neither
        // the whitelist nor the disabled set has entries.
        return if (selectedDate.isBeforeMin) {
            resolveMinDate.toCalendar
        } else if (selectedDate.isAfterMax) {
            resolveMaxDate.toCalendar
        } else {
            calendar
        }
    }

    override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
        // The picker passes zero-based months
        val day = LocalDate.of(year, month + 1, day)
        return day.isBlocked
    }

    /**
     * Uses the whitelist's earliest year when there is one.
     */
    override fun getMinYear(): Int {
        return if (!selectableDays.isEmpty())
            selectableDays.first().year
        else
            maxOf(minDate?.year ?: minYear, minYear)
    }

    override fun getMaxYear(): Int {
        return if (!selectableDays.isEmpty())
            selectableDays.last().year
        else
            maxOf(maxDate?.year ?: maxYear, maxYear)
    }

    override fun getStartDate(): Calendar {
        return (resolveMinSelectable.toCalendar)
    }

    override fun getEndDate(): Calendar {
        return (resolveMaxSelectable.toCalendar)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror the Parcel constructor's reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(minYear)
        out.writeInt(maxYear)
        out.writeSerializable(minDate)
        out.writeSerializable(maxDate)
        out.writeSerializable(selectableDays)
        out.writeSerializable(disabledDays)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocalDateRangeLimiter> = Creator()
    }
}
