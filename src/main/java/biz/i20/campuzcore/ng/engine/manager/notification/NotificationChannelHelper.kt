package biz.i20.campuzcore.ng.engine.manager.notification

import app.access.UserAccessPolicy
import biz.i20.data.database.post.Channel

/**
 * Rules of notification channels.
 */
object NotificationChannelHelper {

    /** Users may write into a notification channel only when their role allows posting there. */
    fun isInputAllowed(channel: Channel): Boolean =
        UserAccessPolicy.instance.canSendPostInNotificationChannel(channel.entity)
}
