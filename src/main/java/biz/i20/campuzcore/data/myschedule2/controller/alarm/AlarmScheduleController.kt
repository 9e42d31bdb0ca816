/*
 * Schedules and cancels one-shot wall-clock alarms for entities, each delivering a broadcast to
 * EventScheduleBroadcastReceiver that carries the entity's id, type and name. Registering computes
 * a trigger time ten minutes before the entity's start and returns false without scheduling
 * anything when that moment is not after now. Unregistering rebuilds an equal PendingIntent so
 * that AlarmManager.cancel can match it. The async variants run the sync work at call time and
 * wrap its result in Single.just. Instances come only from create, which fetches the AlarmManager
 * system service.
 */
package biz.i20.campuzcore.data.myschedule2.controller.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.myschedule.local.ScheduleControllerI
import biz.i20.data.database.entity.EntityObject
import io.reactivex.Single
import kotlin.collections.firstOrNull
import org.threeten.bp.ZonedDateTime

class AlarmScheduleController private constructor(
        val alarmManager: AlarmManager,
        val ctx: Context
) : ScheduleControllerI {

    override fun registerEventSync(e: EntityObject): Boolean {
        // scheduled time ==null means that entity is expired
        return addToSchedule(e)
    }

    private fun addToSchedule(entity: EntityObject): Boolean {
        // Null here means the ten-minutes-before point is not after the current time, so nothing
        // is scheduled.
        val scheduledTime = entity.computeTriggerMillis() ?: return false
        val pendingIntent = createEntityPushPendingIntent(entity)
        // RTC uses wall-clock time and does not wake the device, and on newer API levels set may
        // deliver the alarm inexactly.
        alarmManager.set(AlarmManager.RTC, scheduledTime, pendingIntent)
        return true
    }

    private fun createEntityPushPendingIntent(entity: EntityObject): PendingIntent {
        val alarmInfo = AlarmInfo(entity)
        val intent = Intent(ctx, EventScheduleBroadcastReceiver::class.java)
                .putExtra("EXTRA_ENTITY_ID", alarmInfo.eventId)
                .putExtra("EXTRA_ENTITY_TYPE", alarmInfo.eventType)
                .putExtra("EXTRA_ENTITY_NAME", alarmInfo.name)
                .setData(Uri.fromParts("entity", "${alarmInfo.eventType}/${alarmInfo.eventId}", null))
        // The request code is the entity's modelVersion and extras don't count toward
        // PendingIntent identity, so the data URI carries the entity's type and id to keep one
        // alarm per entity; re-registering the same entity replaces it via FLAG_UPDATE_CURRENT.
        return PendingIntent.getBroadcast(ctx, entity.modelVersion, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun unregisterEventAsync(e: EntityObject): Single<Boolean> {
        return Single.just(unregisterEventSync(e))
    }

    override fun registerEventAsync(e: EntityObject): Single<Boolean> {
        return Single.just(registerEventSync(e))
    }

    private fun removeFromSchedule(entity: EntityObject): Boolean {
        val pendingIntent = createEntityPushPendingIntent(entity)
        // Cancel matches on request code plus Intent.filterEquals, so this relies on
        // createEntityPushPendingIntent producing the same modelVersion and data URI as at
        // registration; true is returned whether or not an alarm existed.
        alarmManager.cancel(pendingIntent)
        return true
    }

    override fun unregisterEventSync(e: EntityObject): Boolean {
        return removeFromSchedule(e)
    }

    companion object {

        /**
         * This is the only way to construct the controller, since the constructor is private.
         */
        fun create(ctx: Context): AlarmScheduleController {
            val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            return AlarmScheduleController(alarmManager, ctx)
        }

        /**
         * Example: a start of 14:00 gives a compare time of 13:50, so a call at 13:45 returns
         * 13:50 as epoch millis, while a call at 13:55 returns null. Multiplying toEpochSecond by
         * 1000 drops any sub-second part.
         */
        private fun EntityObject.computeTriggerMillis(): Long? {
            val range = zonedDates?.firstOrNull()
            // Uses the start of zonedDates when present, otherwise the "dateStart" value.
            val dateStart = range?.start ?: getZonedDateTime("dateStart")
            val dateTimeToCompare = dateStart.minusMinutes(10L)
            val nowTime = ZonedDateTime.now()
            val isValid = dateTimeToCompare > nowTime
            return isValid.takeIf { it }
                    ?.let { dateTimeToCompare }
                    ?.let { it.toEpochSecond() * 1000 }
        }
    }
}
