/*
 * Turns each received alarm intent into a reminder notification. The intent is read into an
 * AlarmInfo, PushEventReminder builds the notification from it, and PushUtils posts it.
 */
package biz.i20.campuzcore.data.myschedule2.controller.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push.PushUtils;
import app.push.action.PushEventReminder;

/**
 * Receives the alarms AlarmScheduleController sets and shows the "event is about to start"
 * reminder notification for the event.
 */
public final class EventScheduleBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // This runs synchronously inside onReceive on the main thread; nothing is handed off or
        // kept.
        PushEventReminder reminder = PushEventReminder.COMPANION.fromAlarmInfo(context, AlarmInfo.from(intent));
        PushUtils.INSTANCE.sendNotification(context, reminder.buildNotification(context));
    }
}
