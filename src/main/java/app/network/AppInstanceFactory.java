package app.network;

import biz.i20.campuzcore.saas.AppInstance;

import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Intrinsics;
import k.i0.d.Reflection;

import k.m0.d_2;

/**
 * Function reference to the ApiManager constructor that takes an AppInstance. a(), j() and l()
 * report its name, owner class and signature.
 */
final class AppInstanceFactory extends FunctionReference implements Function1<AppInstance, ApiManager> {
    public static final AppInstanceFactory INSTANCE = new AppInstanceFactory();

    AppInstanceFactory() {
        super(1);
    }

    @Override
    public final ApiManager c(AppInstance p1) {
        Intrinsics.b(p1, "p1");
        return new ApiManager(p1);
    }

    @Override
    public final String a() {
        return "<init>";
    }

    @Override
    public final d_2 j() {
        return Reflection.a(ApiManager.class);
    }

    @Override
    public final String l() {
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }
}
