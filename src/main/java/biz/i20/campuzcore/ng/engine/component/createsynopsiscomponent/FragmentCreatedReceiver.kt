/*
 * Handles the delayed fragment-created broadcast by posting a notification. Tapping the
 * notification sends the same extras on to FragmentCreatedNotificationClickReceiver under a second
 * action. The receiver ignores broadcasts with any other action.
 */
package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import biz.i20.campuzcore.R

class FragmentCreatedReceiver : BroadcastReceiver() {

    companion object {
        private const val ACTION_FRAGMENT_CREATED = "ACTION_FRAGMENT_CREATED"
        private const val ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED = "ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED"
    }

    private fun showNotification(ctx : Context, clickOperation : PendingIntent, bitmap: Bitmap){
        val channelId = "fragment_created"
        val notification = NotificationCompat.Builder(ctx, channelId).apply {
            setLargeIcon(bitmap)
            setSmallIcon(R.drawable.small_bm_notification_icon)
            setContentTitle(ctx.getString(R.string.your_fragment_created))
            setContentText(ctx.getString(R.string.click_to_save_fragment))
            setContentIntent(clickOperation)
            // The notification is dismissed when the user taps it.
            setAutoCancel(true)

        }.build()
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1 means a new notification replaces any earlier one from this receiver
        // instead of stacking.
        nm.notify(1, notification)
    }


    override fun onReceive(ctx: Context, intent: Intent) {
        if(intent.action == ACTION_FRAGMENT_CREATED){

            val i = Intent(ctx, FragmentCreatedNotificationClickReceiver::class.java).apply{
                action = ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED
                // Copies the stream id, start time and message from the alarm so the click
                // receiver gets them unchanged. If the broadcast carries no extras, nothing is
                // copied.
                intent.extras?.let { putExtras(it) }
            }
            // Request code 0 reuses a matching PendingIntent that already exists, and its extras
            // are replaced with the current ones.
            val clickOperation = PendingIntent.getBroadcast(ctx, 0, i, PendingIntent.FLAG_UPDATE_CURRENT)
            // The large icon is decoded from the app's launcher icon resource in the application
            // info.
            val bitmap = BitmapFactory.decodeResource(ctx.resources,
                ctx.applicationInfo.icon)
            showNotification(ctx, clickOperation, bitmap)
        }


    }
}
