/*
 * Reads the entity's "created" field as a ZonedDateTime for Post's lazy createdDate.
 * CreatedMillisLoader reads the same key as a long.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZonedDateTime;

final class CreatedDateLoader extends Lambda<ZonedDateTime> implements Function0<ZonedDateTime> {
    final EntityObject entity;

    @Override
    public final ZonedDateTime invoke() {
        return this.entity.getZonedDateTime("created");
    }

    CreatedDateLoader(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
