/*
 * Carries the settings of the timeline filter view mode and exposes them read-only through
 * getters. The settings are a range bar's minimum and maximum, the selected start and end indices,
 * a step count, a label formatter and a change listener.
 */
package app.filter.viewmode.timeline;

import app.filter.viewmode.FilterViewMode;
import app.filter.viewmode.FilterViewModeBase;

import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineModel extends FilterViewModeBase {
   private final int startIndex;
   /**
    * The formatter and listener are held as given and handed out unchanged by their getters.
    */
   private final com.rangebar.format.RangeBarFormatter formatter;
   private final int endIndex;
   private final ZalveroRangeBar.OnRangeBarChangeListener listener;
   private final int stepCount;
   private final int maxValue;
   private final int minValue;

   public final int getStartIndex() {
      return this.startIndex;
   }

   public final com.rangebar.format.RangeBarFormatter getFormatter() {
      return this.formatter;
   }

   public final int getEndIndex() {
      return this.endIndex;
   }

   public final ZalveroRangeBar.OnRangeBarChangeListener getListener() {
      return this.listener;
   }

   public final int getStepCount() {
      return this.stepCount;
   }

   public final int getMaxValue() {
      return this.maxValue;
   }

   public final int getMinValue() {
      return this.minValue;
   }

   /**
    * Values are stored exactly as passed. minValue, maxValue, startIndex, endIndex and stepCount
    * are not checked against each other, and only viewMode, formatter and listener get null
    * checks.
    */
   public TimelineModel(FilterViewMode viewMode, String title, com.rangebar.format.RangeBarFormatter formatter, ZalveroRangeBar.OnRangeBarChangeListener onRangeBarChangeListener, int minValue, int maxValue, int startIndex, int endIndex, int stepCount) {
      // The base class receives viewMode and title before the null checks below run.
      super(viewMode, title);
      Intrinsics.checkParameterIsNotNull(viewMode, "viewMode");
      Intrinsics.checkParameterIsNotNull(formatter, "formatter");
      Intrinsics.checkParameterIsNotNull(onRangeBarChangeListener, "onRangeBarChangeListener");
      this.formatter = formatter;
      this.listener = onRangeBarChangeListener;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.stepCount = stepCount;
   }
}
