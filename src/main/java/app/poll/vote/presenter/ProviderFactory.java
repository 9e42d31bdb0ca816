package app.poll.vote.presenter;

import biz.i20.campuzcore.saas.ZalveroInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Constructor reference that builds a PollAnswerPrefProvider for a given instance.
final class ProviderFactory extends FunctionReference implements Function1 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    ProviderFactory() {
        // Arity 1: the reference takes a single argument, the ZalveroInstance.
        super(1);
    }

    public final PollAnswerPrefProvider invoke(ZalveroInstance p1) {
        return new PollAnswerPrefProvider(p1);
    }

    @Override
    public final String getName() {
        // "<init>" marks a constructor reference; owner and signature must match
        // PollAnswerPrefProvider's constructor.
        return "<init>";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(PollAnswerPrefProvider.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: one ZalveroInstance parameter, void return.
        return "<init>(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V";
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((ZalveroInstance) p1);
    }
}
