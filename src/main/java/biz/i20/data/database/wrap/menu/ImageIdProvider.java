/*
 * Supplies the value for Menu's lazily held image id by reading the entity's image field as an
 * Integer that may be null.
 */
package biz.i20.data.database.wrap.menu;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageIdProvider extends Lambda<Integer> implements Function0<Integer> {
    final EntityObject entity;

    @Override
    public final Integer invoke() {
        return this.entity.getIntOrNull("image");
    }

    ImageIdProvider(EntityObject entity) {
        // Arity zero matches the no-argument invoke.
        super(0);
        this.entity = entity;
    }
}
