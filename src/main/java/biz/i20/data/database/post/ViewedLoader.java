/*
 * Reads the entity's "viewed" flag through DataObjectKt.getBoolean, with false as the default.
 * Post caches the flag lazily, and toString prints it only when a user is logged in.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.DataObjectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewedLoader extends Lambda implements Function0 {
    final EntityObject entity;

    public final boolean isViewedFlag() {
        return DataObjectKt.getBoolean(this.entity, "viewed", false);
    }

    @Override
    public Object invoke() {
        return this.isViewedFlag();
    }

    ViewedLoader(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
