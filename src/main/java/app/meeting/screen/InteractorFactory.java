package app.meeting.screen;

import biz.i20.campuzcore.saas.AppInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InteractorFactory extends FunctionReference implements Function1 {
    public static final InteractorFactory INSTANCE = new InteractorFactory();

    InteractorFactory() {
        super(1);
    }

    public final MeetingsInteractor invoke(AppInstance p1) {
        return new MeetingsInteractor(p1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MeetingsInteractor.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((AppInstance) p1);
    }
}
