/*
 * Shared predicate that keeps only entities named menu. ChildrenProvider applies INSTANCE when it
 * turns an entity's children into Menu objects, so other kinds of child are dropped.
 */
package biz.i20.data.database.wrap.menu;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuFilter extends Lambda implements Function1 {
    public static final MenuFilter INSTANCE;

    public final boolean isMenu(EntityObject it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isNamed("menu");
    }

    @Override
    public Object invoke(Object o) {
        // Boxes the boolean to satisfy the generic Function1 contract.
        return this.isMenu((EntityObject) o);
    }

    MenuFilter() {
        super(1);
    }

    static {
        MenuFilter filter = new MenuFilter();
        INSTANCE = filter;
    }
}
