/*
 * Returns the first entity from getAllRelatedExcept after excluding "assetImage" and "image", or
 * null when that result is empty. Post caches it lazily as entityLink.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EntityLinkLoader extends Lambda<EntityObject> implements Function0<EntityObject> {
    final EntityObject entity;

    @Override
    public final EntityObject invoke() {
        return CollectionsKt.firstOrNull(this.entity.getAllRelatedExcept(new String[]{"assetImage", "image"}));
    }

    EntityLinkLoader(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
