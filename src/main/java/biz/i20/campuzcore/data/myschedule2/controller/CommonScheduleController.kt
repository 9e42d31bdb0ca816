/*
 * Fans each schedule register or unregister call out to a fixed set of sub-controllers and merges
 * their Boolean results with a logical OR. The factories pick which sub-controllers take part:
 * alarm and calendar only, or local, alarm, calendar and remote, with null results from their
 * create calls left out. The sync methods call every sub-controller and report true if any did,
 * while the async methods zip the sub-controllers' Singles and combine the values with OrReducer.
 * The class holds no state besides the sub-controller list, so calls need no particular order.
 */
package biz.i20.campuzcore.data.myschedule2.controller

import android.app.Activity
import app.paging.getAppContext
import biz.i20.campuzcore.data.myschedule2.controller.alarm.AlarmScheduleController
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage
import biz.i20.data.database.entity.EntityObject
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import app.myschedule.local.CalendarScheduleController
import app.myschedule.local.LocalScheduleController
import app.myschedule.local.RemoteScheduleController
import app.myschedule.local.ScheduleControllerI

class CommonScheduleController private constructor(
    private val subControllers: List<ScheduleControllerI>) : ScheduleControllerI {

    companion object {
        /**
         * Uses the current server as the app instance and passes the user id of that server's user
         * manager as the category argument.
         */
        fun createDefault(activity: Activity?): ScheduleControllerI {
            val server = ZalveroServerInfoStorage.INSTANCE.currentServer
            return createFull(activity, server, server.userManager().userId)
        }

        fun createWithAlarm(activity: Activity?, appInstance: AppInstance, category: Int): ScheduleControllerI {
            // Without an activity the alarm controller is built from the app context, while the
            // calendar controller still receives the possibly null activity.
            return CommonScheduleController(listOfNotNull(
                AlarmScheduleController.create(activity ?: getAppContext()),
                CalendarScheduleController.create(activity, appInstance, category)
            ))
        }

        fun createFull(activity: Activity?, appInstance: AppInstance, category: Int): ScheduleControllerI {
            return CommonScheduleController(listOfNotNull(
                LocalScheduleController(appInstance, category),
                AlarmScheduleController.create(activity ?: getAppContext()),
                CalendarScheduleController.create(activity, appInstance, category),
                RemoteScheduleController.companion.create(appInstance)
            ))
        }
    }

    // Combines the results of all sub-controllers with a logical OR.
    private class OrReducer : Function<Array<Any>, Boolean> {
        companion object {
            val instance = OrReducer()
        }

        /**
         * Each element is cast to Boolean, so it must only receive the values emitted by Boolean
         * Singles. An empty array is rejected rather than reduced, because reduce needs at least
         * one element.
         */
        override fun apply(t: Array<Any>): Boolean {
            val asList: List<Boolean> = t.map { it as Boolean }
            if (asList.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }

            return asList.reduce {
                accum, b -> accum || b
            }
        }
    }

    private val zipper: Function<Array<Any>, Boolean> = OrReducer.instance

    override fun registerEventSync(entity: EntityObject): Boolean {
        // map runs before any, so every sub-controller registers the event even after an earlier
        // one has already returned true.
        return subControllers.map {
            it.registerEventSync(entity)
        }.any { it }
    }

    override fun registerEventAsync(entity: EntityObject): Single<Boolean> {
        val sources: List<SingleSource<Boolean>> =
            subControllers.map {
                it.registerEventAsync(entity)
            }

        // The zipped Single emits only after every source has succeeded, and it fails if any one
        // source fails.
        val zipped = Single.zip(sources, zipper)
        return zipped;
    }

    override fun unregisterEventSync(entity: EntityObject): Boolean {
        // Every sub-controller is asked to unregister; the result is true if at least one reports
        // true.
        return subControllers.map {
            it.unregisterEventSync(entity)
        }.any { it }
    }

    override fun unregisterEventAsync(entity: EntityObject): Single<Boolean> {
        val sources: List<SingleSource<Boolean>> =
            subControllers.map { it.unregisterEventAsync(entity) }

        return Single.zip(sources, zipper)

    }

}
