/*
 * Singleton function object that builds a Menu from an entity. Menu's constructor hands INSTANCE
 * to its EntityWrapper superclass. The name, owner and signature overrides describe it to Kotlin
 * reflection as a reference to Menu's constructor.
 */
package biz.i20.data.database.wrap.menu;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MenuFactory extends FunctionReference implements Function1 {
    public static final MenuFactory INSTANCE;

    public final Menu invoke(EntityObject entity) {
        // A null entity throws here before any Menu is built.
        Intrinsics.checkParameterIsNotNull(entity, "p1");
        return new Menu(entity);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Menu.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    MenuFactory() {
        super(1);
    }

    static {
        MenuFactory factory = new MenuFactory();
        INSTANCE = factory;
    }

    @Override
    public Object invoke(Object p1) {
        // The erased Function1 entry point casts its argument, so a non-EntityObject fails with
        // ClassCastException.
        return invoke((EntityObject) p1);
    }
}
