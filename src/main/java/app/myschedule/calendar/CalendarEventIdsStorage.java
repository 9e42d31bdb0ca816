/*
 * Stores a calendar event id for each entity in a preferences store, under two keys: one built
 * from the type and entity id, one from the type and model id. saveEventId and removeEvent always
 * write or delete both keys together. getEventId reads the id-based key first and falls back to
 * the model-based one.
 */
package app.myschedule.calendar;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.EntityObject;

import app.prefs.CrudPref;
import app.prefs.PreferencesWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEventIdsStorage extends PreferencesWrapper {
	public CalendarEventIdsStorage(final int userId, final AppInstance appInstance) {
		super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("CalendarEventIdsStorage2", appInstance));
		Intrinsics.checkParameterIsNotNull(appInstance, "appInstance");
	}
	private final String generatedEventKey(final EntityObject entity) {
		// For example, type "event" with model id 12 gives "event_generated_12".
		return entity.getType() + "_generated_" + entity.getModelId();
	}
	private final String eventKey(final EntityObject entity) {
		// Keyed by the entity's id, e.g. "event_3".
		return entity.getType() + "_" + entity.getId();
	}
	public final void removeEvent(final EntityObject entity) {
		Intrinsics.checkParameterIsNotNull(entity, "entity");
		this.delete(this.eventKey(entity));
		this.delete(this.generatedEventKey(entity));
	}
	public final void saveEventId(final EntityObject entity, final long eventId) {
		Intrinsics.checkParameterIsNotNull(entity, "entity");
		this.save(this.eventKey(entity), Long.valueOf(eventId));
		this.save(this.generatedEventKey(entity), Long.valueOf(eventId));
	}
	public final long getEventId(final EntityObject entity) {
		Intrinsics.checkParameterIsNotNull(entity, "entity");
		// Falls back to the generated key when no positive id is stored under the event key
		Long aux = this.getLong(this.eventKey(entity), 0L);
		// Zero, which is the default for a missing key, counts as absent, and so does a negative
		// value. For example, a stored 0 falls through to the generated key.
		if (!(aux.longValue() > 0L)) {
			aux = null;
		}
		// If neither key holds a value, the result is 0.
		return aux != null ? aux.longValue() : this.getLong(this.generatedEventKey(entity), 0L);
	}
}
