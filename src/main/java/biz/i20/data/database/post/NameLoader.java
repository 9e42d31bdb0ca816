/*
 * Reads the entity's "name" string through getStringOrEmpty. It works as a zero-argument
 * initializer that Post passes to LazyKt.lazy.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameLoader extends Lambda<String> implements Function0<String> {
    final EntityObject entity;

    @Override
    public final String invoke() {
        return this.entity.getStringOrEmpty("name");
    }

    NameLoader(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
