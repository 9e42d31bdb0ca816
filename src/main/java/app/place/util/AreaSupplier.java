/*
 * Zero-argument Kotlin function that reads the held entity's "area" string each time it is
 * invoked; LocalityPlace wraps it in a lazy property.
 */
package app.place.util;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AreaSupplier extends Lambda<String> implements Function0<String> {
    final EntityObject entity;

    @Override
    public final String invoke() {
        return this.entity.getString("area");
    }

    AreaSupplier(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
