/*
 * Carries an event alarm's id, type and name, either built from an entity or read back from an
 * alarm intent's extras.
 */
package biz.i20.campuzcore.data.myschedule2.controller.alarm

import android.content.Intent
import biz.i20.data.database.entity.EntityObject

/** What an event alarm carries to [EventScheduleBroadcastReceiver]: the event's id, type and name. */
class AlarmInfo(val eventId: Int, val eventType: String, val name: String) {

    constructor(entity: EntityObject) : this(entity.id, entity.type, entity.name)

    /**
     * Missing extras become 0 for the id and empty strings for type and name, so a bare intent
     * still yields an AlarmInfo.
     */
    companion object {
        /** The alarm of an intent that [AlarmScheduleController] filled. */
        @JvmStatic
        fun from(intent: Intent): AlarmInfo = AlarmInfo(
                intent.getIntExtra("EXTRA_ENTITY_ID", 0),
                intent.getStringExtra("EXTRA_ENTITY_TYPE").orEmpty(),
                intent.getStringExtra("EXTRA_ENTITY_NAME").orEmpty())
    }
}
