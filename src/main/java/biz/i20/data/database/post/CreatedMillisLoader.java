/*
 * Reads the "created" field as a long through getLongOrZero for Post's lazy created property.
 * invoke boxes the value, and getCreated unboxes it through Number.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreatedMillisLoader extends Lambda implements Function0 {
    final EntityObject entity;

    public final long createdMillis() {
        return this.entity.getLongOrZero("created");
    }

    @Override
    public Object invoke() {
        return this.createdMillis();
    }

    CreatedMillisLoader(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
