package app.engine.manager;

import biz.i20.campuzcore.saas.AppInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Creates one TagManager per AppInstance for the companion cache. It presents itself as a
 * reference to the TagManager constructor.
 */
final class TagManagerFactory extends FunctionReference implements Function1 {
    
    public static final TagManagerFactory INSTANCE = new TagManagerFactory();
    
    @org.jetbrains.annotations.NotNull()
    public final TagManager invoke(@org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.saas.AppInstance p1) {
        return new TagManager(p1);
    }
    
    @java.lang.Override()
    public final String getName() {
        return "<init>";
    }
    
    @java.lang.Override()
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TagManager.class);
    }
    
    @java.lang.Override()
    public final String getSignature() {
        // This must stay in step with the TagManager constructor signature.
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }
    
    TagManagerFactory() {
        // Arity 1 matches invoke, which takes a single AppInstance.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((AppInstance) p1);
    }
}
