package app.zalvero.list.core;

import app.access.filter.ContentManager;
import app.ui.component.DCComponent;
import app.ui.component.TimelineComponent;
import app.settings.AppConfig;
import biz.i20.data.database.filter.FilterObject;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u0012\u0010\b\u001a\u00020\t*\u00020\n2\u0006\u0010\u000b\u001a\u00020\f\u00a8\u0006\r",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponentKt;", "", "()V", "hasFutureEvents", "", "date", "Ljava/util/Date;", "hasPastEvents", "getTimeLineKt", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "timelineFilter", "Lbiz/i20/data/database/object/filter/DCFilterObject;", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class TimelineKt {
   public static final TimelineKt INSTANCE = new TimelineKt();

   private TimelineKt() {
   }

   private final boolean hasFutureEvents(Date date) {
      return ((Boolean)ContentManager.companion.withRealm(new FutureEventsQuery(date))).booleanValue();
   }

   private final boolean hasPastEvents(Date date) {
      return ((Boolean)ContentManager.companion.withRealm(new PastEventsQuery(date))).booleanValue();
   }

   public final DCComponent getTimeLine(ListComponent component, FilterObject timelineFilter) {
      Intrinsics.checkParameterIsNotNull(component, "$this$getTimeLineKt");
      Intrinsics.checkParameterIsNotNull(timelineFilter, "timelineFilter");
      // a pin value of 0 falls back to the visible pin value
      Integer leftPin = timelineFilter.getIntOrZero("left_pin_value");
      if(leftPin.intValue() == 0) {
         leftPin = null;
      }

      int leftValue;
      if(leftPin != null) {
         leftValue = leftPin.intValue();
      } else {
         leftValue = timelineFilter.getIntOrZero("left_pin_value_visible");
      }

      Integer rightPin = timelineFilter.getIntOrZero("right_pin_value");
      if(rightPin.intValue() == 0) {
         rightPin = null;
      }

      int rightValue;
      if(rightPin != null) {
         rightValue = rightPin.intValue();
      } else {
         rightValue = timelineFilter.getIntOrZero("right_pin_value_visible");
      }

      // with no pins set, start at the current hour when there are both past and future events
      if(leftValue == 0 && rightValue == 0) {
         Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
         Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance(TimeZone.getDefault())");
         Date currentDate = calendar.getTime();
         Intrinsics.checkExpressionValueIsNotNull(currentDate, "currentDate");
         if(this.hasPastEvents(currentDate) && this.hasFutureEvents(currentDate)) {
            leftValue = currentDate.getHours();
            rightValue = AppConfig.Companion.get().getTimelineOffset() + leftValue;
         }
      }

      return (DCComponent)TimelineComponent.Companion.create(component, timelineFilter.getIntOrZero("startTime"), timelineFilter.getIntOrZero("endTime"), leftValue, rightValue, timelineFilter.getIntOrZero("timeStep"));
   }
}
