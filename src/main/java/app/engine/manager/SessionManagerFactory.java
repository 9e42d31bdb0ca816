package app.engine.manager;

import biz.i20.campuzcore.saas.ZalveroInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Creates one SessionManager per ZalveroInstance for the companion cache. It extends
 * FunctionReference so it can stand for a reference to the SessionManager constructor.
 */
final class SessionManagerFactory extends FunctionReference implements Function1 {
    
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();
    
    @org.jetbrains.annotations.NotNull()
    public final SessionManager invoke(@org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.saas.ZalveroInstance p1) {
        return new SessionManager(p1);
    }
    
    @java.lang.Override()
    public final String getName() {
        return "<init>";
    }
    
    @java.lang.Override()
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SessionManager.class);
    }
    
    @java.lang.Override()
    public final String getSignature() {
        // This must match the single-argument constructor signature reported by getName and
        // getOwner.
        return "<init>(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V";
    }
    
    SessionManagerFactory() {
        // Arity 1: the constructor takes exactly one ZalveroInstance argument.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((ZalveroInstance) p1);
    }
}
