/*
 * Builds TextPart text from the entity's ZonedDates and gives no text style, returning null when
 * there is no date list or fewer than two ranges. The date and time patterns come from string
 * resources, so the printed format follows those resources.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import app.databinding.StringIds;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.ng.engine.component.parts.text.TextPart;
import biz.i20.data.database.wrap.ZonedDateRange;
import biz.i20.data.database.wrap.ZonedDates;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The dates of an event held on several dates, one line per date range, e.g. "12.03.2024 10:00 -
 * 12:00". An event with a single range (or only dateStart/dateEnd) shows nothing here: the header
 * has its date already.
 */
public final class DatesPart extends TextPart {

    public DatesPart(ViewComponent parentComponent) {
        super(parentComponent, null);
    }

    @Override
    protected String assembleText() {
        ZonedDates dates = getDatabase().getZonedDates();
        if (dates == null || dates.size() < 2) {
            return null;
        }
        // Built on each call from resources; e.g. a date format dd.MM.yyyy and a time format HH:mm
        // give the pattern dd.MM.yyyy HH:mm.
        DateTimeFormatter dateTime = DateTimeFormatter.ofPattern(
                getContext().getString(StringIds.normal_date_format) + " " + getContext().getString(StringIds.normal_time_format));
        DateTimeFormatter time = DateTimeFormatter.ofPattern(getContext().getString(StringIds.normal_time_format));
        List<String> lines = new ArrayList<>();
        for (ZonedDateRange range : dates) {
            // Within one day only the end time is repeated.
            DateTimeFormatter end = range.isSingleDay() ? time : dateTime;
            // The start always has both date and time; a range that spans two days prints its end
            // in full as well.
            lines.add(dateTime.format(range.getStart()) + " - " + end.format(range.getEnd()));
        }
        // One range per line.
        return android.text.TextUtils.join("\n", lines);
    }
}
