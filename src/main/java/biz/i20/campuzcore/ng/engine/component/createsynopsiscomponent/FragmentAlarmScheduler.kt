/*
 * Keeps at most one pending alarm broadcast that, after a configured delay, delivers a stream id,
 * a start time and a message to FragmentCreatedReceiver. scheduleAlarm replaces any earlier
 * alarm's extras and timing, and cancelAlarm drops the alarm it last stored.
 */
package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import app.paging.getAppContext

object FragmentAlarmScheduler {
    /**
     * Resolved once, when the object is first used, from the application context.
     */
    private val alarmManager = getAppContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private const val ACTION_FRAGMENT_CREATED = "ACTION_FRAGMENT_CREATED"
    private const val EXTRA_STREAM_ID = "EXTRA_STREAM_ID"
    private const val EXTRA_START_TIME = "EXTRA_START_TIME"
    private const val EXTRA_STREAM_MESSAGE = "EXTRA_STREAM_MESSAGE"
    private var alarmIntent : PendingIntent? = null

    @JvmStatic
    fun cancelAlarm(){
        alarmIntent?.let {
            alarmManager.cancel(it)
        }
        // Cleared so that a second cancel, or a cancel with nothing scheduled, does nothing.
        alarmIntent = null
    }

    @JvmStatic
    fun scheduleAlarm(streamId : Int, startTime: Long, streamMessage: String){
        // delay is configured in seconds
        val triggerAt = System.currentTimeMillis() + CreateSynopsisConfig.ALARM_DELAY_SECONDS * 1000
        val intent = Intent(getAppContext(), FragmentCreatedReceiver::class.java).apply {
            action = ACTION_FRAGMENT_CREATED
            putExtra(EXTRA_STREAM_ID, streamId)
            putExtra(EXTRA_START_TIME, startTime)
            putExtra(EXTRA_STREAM_MESSAGE, streamMessage)
        }
        // Same request code and intent filter each time, so the PendingIntent is reused and its
        // extras are replaced with the new ones.
        alarmIntent = PendingIntent.getBroadcast(getAppContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // RTC uses wall-clock time and does not wake a sleeping device, so delivery may wait until
        // the device wakes.
        alarmManager.set(
            AlarmManager.RTC,
            triggerAt,
            alarmIntent!!
        )
    }
}
