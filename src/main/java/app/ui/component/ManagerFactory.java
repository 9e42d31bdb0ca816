package app.ui.component;

import biz.i20.campuzcore.ui.adapter.empty.EmptyMainItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Each invoke builds a new EmptyMainItem. As a lazy initializer it runs at most once per
 * component, so each component gets one item.
 */
final class ManagerFactory extends FunctionReference implements Function0 {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    ManagerFactory() {
        super(0);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EmptyMainItem.class);
    }

    @Override
    public final String getName() {
        // The name and signature describe the no-argument constructor that invoke calls.
        return "<init>";
    }

    @Override
    public final EmptyMainItem invoke() {
        return new EmptyMainItem();
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
