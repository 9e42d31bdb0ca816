package app.geomap.snippet;

import android.content.Context;

import biz.i20.data.database.wrap.OpeningHours;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Class that groups opening hours falling on the same day, or on consecutive days
 * with the same times, so that they can be displayed together.
 */
public final class OpeningHourGroup {

  /**
   * Never empty: the constructor adds the first element, so first and last below always succeed.
   */
  private final ArrayList<OpeningHours> hours;

  /**
   * Constructor
   * @param initial Initial set of opening hours
   */
  public OpeningHourGroup(final OpeningHours initial) {
    hours = new ArrayList<>();
    hours.add(initial);
  }

  private boolean allDaysDifferent() {
    return differentDaysAmount() == hours.size();
  }

  private boolean allDaysSame() {
    return differentDaysAmount() == 1;
  }

  private int differentDaysAmount() {
    // Counts distinct getDay values; two entries for the same day count once.
    final List<OpeningHours> unique = CollectionsKt.distinctBy(hours, oh -> oh.getDay());
    return unique.size();
  }

  private boolean isDaySequence() {
    boolean result = true;
    // Checks each neighbouring pair (i, i + 1); with one element the range is empty and the result
    // is true.
    final Iterable<Integer> current = RangesKt.until(0, hours.size() - 1);
    for (final Integer intCurrent : current) {
      final int index = intCurrent;
      if (!(hours.get(index)
          .daysAreSibling(hours.get(index + 1)))) {
        result = false;
        break;
      }
    }
    return result;
  }

  private String lastDay() {
    return CollectionsKt.last(hours).getDay();
  }

  /**
   * Generates the text that displays the set of opening hours, depending on what kind of
   * set it is (same day, consecutive days or different days).
   * @param ctx Context to obtain the time strings
   * @return Text string
   */
  public final String display(final Context ctx) {
    final String text;
    // Order matters: a single-element group is both "all same" and a sequence, and takes this
    // branch.
    if (allDaysSame()) {
      text =
          CollectionsKt.first(hours).getDisplayDay() +
              " " +
              CollectionsKt
                  .joinToString(
                      hours,
                      "\n",
                      "",
                      "",
                      -1,
                      "...",
                      hour -> hour.timeInterval(ctx)
                  );
    } else if (isDaySequence()) {
      // Shows only the last entry's times, relying on add having accepted only entries with equal
      // times.
      text =
          CollectionsKt.first(hours).getDisplayDay() +
              " - " +
              CollectionsKt.last(hours).getDisplayDay() +
              " " +
              CollectionsKt.last(hours).timeInterval(ctx);
    } else {
      // Fallback for a group that is neither one day nor a sibling chain; also shows only the last
      // entry's times.
      text =
          CollectionsKt
              .joinToString(
                  hours,
                  ",",
                  "",
                  "",
                  -1,
                  "...",
                  OpeningHours::getDisplayDay
              ) +
              " - " +
              CollectionsKt.last(hours).timeInterval(ctx);
    }
    return text;
  }

  /**
   * Tries to add a new schedule element to the set of opening hours
   * @param element Schedule to be added
   * @return Whether or not it could be added to the set
   */
  public final boolean add(final OpeningHours element) {
    final String day = element.getDay();
    // Accepts another slot on the same day, or a following sibling day with identical times;
    // anything else returns false and leaves the group unchanged.
    return (allDaysSame() &&
        Intrinsics.areEqual(lastDay(), day)) ||
        ((allDaysDifferent() &&
            CollectionsKt.last(hours).daysAreSibling(element)) &&
            CollectionsKt.last(hours).timeEquals(element))
        ? hours.add(element) : false;
  }
}
