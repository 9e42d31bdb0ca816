package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.campuzcore.saas.ZalveroInstance;

import k.i0.d.j_2;
import k.i0.d.x;

/**
 * Function object that builds an AccessInteractor from a ZalveroInstance. The remaining methods
 * describe the constructor for reflection.
 */
final class InteractorFactory extends k.i0.d.i_2 implements k.i0.c.l_2<ZalveroInstance, AccessInteractor> {

    public static final InteractorFactory INSTANCE = new InteractorFactory();

    InteractorFactory() {
        super(1);
    }

    @Override
    public final AccessInteractor c(ZalveroInstance p1) {
        j_2.b(p1, "p1");
        return new AccessInteractor(p1);
    }

    @Override
    public final String a() {
        return "<init>";
    }

    @Override
    public final k.m0.d_2 j() {
        return x.a(AccessInteractor.class);
    }

    @Override
    public final String l() {
        return "<init>(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V";
    }
}
