/*
 * Turns push payloads into app actions and shows notifications. getActionObjectForEntity resolves
 * an id and type into a DCActionObject wrapped in a Single. Channels are looked up in the full
 * channel list, meetings are fetched from the API and parsed, and any other type is tried locally
 * before falling back to the server. sendNotification shows a single notification on the main
 * thread through the "main" channel.
 */
package app.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import biz.i20.campuzcore.R
import app.network.ApiManager
import app.channel.create.ChannelSource
import app.entity.factory.ActionBuilder
import app.zalvero.component.parser.ZalveroNgWrapper
import app.resourceprovider.ResourceProvider
import app.paging.appContext
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import app.access.filter.ContentManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object PushUtils {
    /**
     * Lookup failures reach the caller as Single errors rather than being thrown synchronously.
     */
    fun getActionObjectForEntity(id: Int, type: String): Single<DCActionObject> {
        val api = ApiManager.instance()
        // Channels are matched by id only after the whole list is loaded and parsed, and an id
        // that is not in the list becomes a RuntimeException error.
        return when (type) {
            "channel"       -> ChannelSource.INSTANCE.requestChannelsRaw()
                .observeOn(AndroidSchedulers.mainThread())
                .map { list ->
                    ZalveroNgWrapper.Companion.createDefault()
                        .parseEntitiesOutside(list, "channel", true)
                        .map(::EntityObject)
                        .map(::Channel)
                }
                .map { channels ->
                    channels.firstOrNull { it.id == id }
                        ?: throw RuntimeException("Channel \u2116$id doesn't exists.")
                }
                .map { it.entity }
                .map(ActionBuilder::channelAction)
            "meeting"       -> api.getMeeting(id).map { it.data }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Parsing runs after observeOn, so it happens on the main thread, not the
                    // network thread.
                    ZalveroNgWrapper.Companion.createDefault()
                        .parseEntityOutside("meeting", it)
                        .let(::EntityObject)
                }
                .map(ActionBuilder::nextWithContent)
            else                                    -> {
                (ContentManager.getEntityOfType(type, id)
                    ?.let { localEntity -> Single.just(localEntity) }
                    ?: api.getEntityFromServer(type, id.toLong()))
                    .map { entity ->
                        // news opens in the regular content layout with a title, anything else fullscreen without one
                        val (title, layout) = if (entity.type == "news") appContext().getString(
                            R.string.news_title
                        ) to "content" else "" to "content_fullscreen"
                        // The branch uses the loaded entity's own type: an entity whose type is
                        // "news" gets the news_title string and "content", while any other type
                        // such as "event" gets "" and "content_fullscreen".
                        ActionBuilder.openContent(entity, title, layout)


                    }

            }
        }
    }

    /**
     * Work is posted to the main looper, so this returns before the notification is shown.
     */
    fun sendNotification(context: Context, notification: Notification) {
        with(Handler(Looper.getMainLooper())) {
            post {

                context.getSystemService(Context.NOTIFICATION_SERVICE)
                    .let { it as NotificationManager }.apply {
                        // Notification channels exist only from API 26; recreating "main" on every
                        // call is allowed by the platform and keeps the app-name label current.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val channel = NotificationChannel(
                                "main",
                                ResourceProvider.instance().getAppName(context),
                                NotificationManager.IMPORTANCE_HIGH
                            )
                            createNotificationChannel(channel)
                        }


                        // Cancelling everything and then reusing id 0 keeps at most one of this
                        // app's notifications visible, with each push replacing the last.
                        cancelAll()
                        notify(0, notification)


                    }
            }
        }
    }
}
