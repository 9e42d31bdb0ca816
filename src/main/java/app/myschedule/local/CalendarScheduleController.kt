/*
 * Writes schedule entities into the device calendar as events, and updates or deletes those events
 * later. Each public method first checks the calendar permissions, or asks for them, before it
 * touches the calendar provider. When an event is inserted, its id is stored per entity in
 * CalendarEventIdsStorage. Later updates and deletes find the event through that stored id.
 * Instances come only from create, which returns null when calendar export is switched off.
 */
package app.myschedule.local

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import app.myschedule.calendar.CalendarEventIdsStorage
import app.paging.getAppContext
import app.settings.AppSettings
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.getBoolean
import io.reactivex.Single
import org.threeten.bp.ZonedDateTime

class CalendarScheduleController private constructor(
        private val activity: Activity?,
        private val appInstance: AppInstance,
        private val userId: Int) : ScheduleControllerI {

    /**
     * With no activity, the application context is used, so provider queries still work without a
     * screen.
     */
    private val ctx: Context = (activity ?: getAppContext().applicationContext)

    private val calendarIdsStorage = CalendarEventIdsStorage(userId, appInstance)

    /**
     * onGranted runs only when the permission Single emits true; otherwise the result is false and
     * the calendar is left untouched.
     */
    private fun askForPermission(entityObject: EntityObject, onGranted: (entity: EntityObject) -> Boolean): Single<Boolean> {
        return requestPermission().map {
            if(it) {
                onGranted(entityObject)
            } else {
                false
            }
        }
    }

    private fun insert(ctx: Context, entity: EntityObject, uri: Uri, values: ContentValues) {
        val returnUri = ctx.contentResolver
            .insert(uri, values)
        // The new row's id is the URI's last path segment, so a URI ending in "/42" gives 42. A
        // null URI gives 0, which is only logged, and no id is stored.
        val eventId = returnUri?.lastPathSegment?.toLong() ?: 0L
        if (eventId == 0L) {
            timber.log.Timber.e("Скорее всего эта ошибка не произойдет никогда, " +
                    "не ясно, какой кейс может к этому привести. " +
                    "Если воспроизведется, то придется фиксить")
        } else {
            calendarIdsStorage.saveEventId(entity, eventId)
        }
    }

    /**
     * The id of the user's primary calendar, or else of the first visible calendar the user may add
     * events to; null when the device has none.
     */
    private fun writableCalendarId(): Long? = ctx.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY),
            "${CalendarContract.Calendars.VISIBLE} = ? AND ${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf("1", CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            "${CalendarContract.Calendars.IS_PRIMARY} DESC")
        ?.use { if (it.moveToFirst()) it.getLong(0) else null }

    /**
     * Both WRITE_CALENDAR and READ_CALENDAR must be granted; one alone counts as denied.
     */
    private fun calendarPermissionGranted() = permissions
        .all {
            androidx.core.content.ContextCompat.checkSelfPermission(getAppContext(), it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Order matters: when permissions are already granted, no prompt is shown. Without an
     * activity, RxPermissions can't be built, so the result is false. Otherwise firstOrError emits
     * the first answer, or an error if none arrives.
     */
    private fun requestPermission(): Single<Boolean> {
        return when {
            calendarPermissionGranted() -> {
                Single.just(true)
            }
            activity == null -> {
                Single.just(false)
            }
            else -> {
                com.tbruyelle.rxpermissions2.RxPermissions(activity)
                        .request(*permissions.toTypedArray())
                        .take(1L)
                        .firstOrError()
            }
        }
    }

    private fun createOrUpdateInCalendar(entity: EntityObject): Boolean {

        // Stored times are in seconds and the provider expects milliseconds, so 1700 becomes
        // 1700000. A missing field gives 0.
        val dateStart = entity.getLongOrZero("dateStart") * 1000
        val dateEnd = entity.getLongOrZero("dateEnd") * 1000
        val title = entity.getStringOrEmpty("name")
        val description = entity.getStringOrEmpty("info")
        // The provider stores ALL_DAY as 1 or 0, not as a boolean.
        val isAllDayEvent = if(entity.getBoolean("isAllDayEvent", false)) 1 else 0
        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, dateStart)
        values.put(CalendarContract.Events.DTEND, dateEnd)
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.ALL_DAY, isAllDayEvent)
        // The device's calendar that takes the event; with none, nothing is written.
        values.put(CalendarContract.Events.CALENDAR_ID, writableCalendarId() ?: return false)
        // The event is stamped with the device's current zone id.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, ZonedDateTime.now().zone.id)

        val eventsUri = CalendarContract.Events.CONTENT_URI

        // An update happens only when modelVersion is non-zero and an event id is stored.
        // Otherwise a new event is inserted and its id is saved, so a stale or missing id leads to
        // a fresh event.
        if (entity.modelVersion != 0) {
            val eventId = calendarIdsStorage.getEventId(entity)
            if (eventId != 0L) {
                val updateUri = ContentUris.withAppendedId(eventsUri, eventId)
                ctx.contentResolver.update(updateUri, values, null, null)
                return true
            }
        }
        insert(ctx, entity, eventsUri, values)
        return true
    }

    /**
     * Returns false when no event id is stored. Otherwise it deletes the row and then forgets the
     * id, so a later register inserts again.
     */
    private fun deleteEventFromCalendar(entity: EntityObject): Boolean {
        val eventId = calendarIdsStorage.getEventId(entity)
        if (eventId == 0L) {
            return false
        }
        val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        ctx.contentResolver.delete(deleteUri, null, null)
        calendarIdsStorage.removeEvent(entity)
        return true
    }

    /**
     * Neither sync method ever prompts; each returns false when either permission is missing.
     */
    override fun registerEventSync(e: EntityObject): Boolean {
        return if(calendarPermissionGranted()) {
            createOrUpdateInCalendar(e)
        } else {
            false
        }
    }

    override fun registerEventAsync(e: EntityObject): Single<Boolean> {
        return askForPermission(e, ::createOrUpdateInCalendar)
    }

    override fun unregisterEventSync(e: EntityObject): Boolean {
        return if(calendarPermissionGranted()) {
            deleteEventFromCalendar(e)
        } else {
            false
        }
    }

    override fun unregisterEventAsync(e: EntityObject): Single<Boolean> {
        return askForPermission(e, ::deleteEventFromCalendar)
    }

    companion object {

        private val permissions = listOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
        )

        /**
         * Both the instance's calendar setting and the local app setting must be on; otherwise
         * callers get null and must handle it.
         */
        fun create(activity: Activity?, appInstance: AppInstance, userId: Int): CalendarScheduleController? {
            val context = activity ?: getAppContext().applicationContext
            val enabled = appInstance.settings().isCalendarEnabled &&
                    AppSettings(context).getEventToCalendarEnabled()
            return if(enabled) {
                CalendarScheduleController(activity, appInstance, userId)
            } else {
                null
            }
        }
    }

}
