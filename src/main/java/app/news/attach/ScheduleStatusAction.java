/*
 * Turns the schedule picked in the workshop's DateSchedulePickPart into view model state;
 * onScheduleChanged wraps each ScheduleData in one for NewsManagementButtons.modifyVm.
 */
package app.news.attach;

import biz.i20.campuzcore.ng.engine.component.parts.dateschedule.DatedSchedule;
import biz.i20.campuzcore.ng.engine.component.parts.dateschedule.RightNowSchedule;
import biz.i20.campuzcore.ng.engine.component.parts.dateschedule.ScheduleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScheduleStatusAction extends Lambda implements Function1 {
  final ScheduleData scheduleData;

  ScheduleStatusAction(ScheduleData scheduleData) {
    super(1);
    this.scheduleData = scheduleData;
  }

  public final void applySchedule(NewsWorkshopVm vm) {
    // A RightNowSchedule sets rightNow to true; any other value, null included, sets it to false.
    vm.setRightNow(this.scheduleData instanceof RightNowSchedule);
    ScheduleData data = this.scheduleData;
    ScheduleData candidate = data;
    // Only a DatedSchedule carries a time, stored as epoch milliseconds; a right-now, other or
    // null schedule sets the date to null.
    if (!(data instanceof DatedSchedule)) {
      candidate = null;
    }

    DatedSchedule dated = (DatedSchedule)candidate;
    Long dateTime;
    if (dated != null) {
      dateTime = dated.toEpochMillis();
    } else {
      dateTime = null;
    }

    vm.setDateTime(dateTime);
  }

  @Override
  public Object invoke(Object vm) {
    this.applySchedule((NewsWorkshopVm)vm);
    return Unit.INSTANCE;
  }
}
