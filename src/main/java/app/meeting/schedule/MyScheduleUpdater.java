/*
 * updateData returns the schedule Single from MyScheduleAssembler, and the Updater base class
 * decides when to call it. The private constructor leaves the static instance as the only one.
 */
package app.meeting.schedule;

import app.channel.create.Updater;
import app.myschedule.MyScheduleAssembler;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Single;

import java.util.List;

public final class MyScheduleUpdater extends Updater<List<EntityObject>> {
    public static final MyScheduleUpdater instance = new MyScheduleUpdater();
    
    @Override
    protected Single<List<EntityObject>> updateData() {
        return MyScheduleAssembler.Companion.getInstance().getMySchedule();
    }
    
    @Override
    public String toString() {
        return "MyScheduleUpdater";
    }
    
    private MyScheduleUpdater() {
        super(30L);
    }
}
