/*
 * Supplies Menu's lazy nesting level by counting the entity's parents. It is computed once, on the
 * first getNesting call.
 */
package biz.i20.data.database.wrap.menu;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NestingProvider extends Lambda implements Function0 {
    final EntityObject entity;

    public final int computeNesting() {
        return this.entity.countParents();
    }

    NestingProvider(EntityObject entity) {
        super(0);
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        // The int is boxed here, and Menu.getNesting unboxes it through Number.intValue.
        return this.computeNesting();
    }
}
