/*
 * Subclasses supply sending and authByCode. login forwards the code to authByCode unchanged, so
 * checks such as for an empty code are up to the subclass.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.phoneauth;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.AbstractPhoneAuthService;

import io.reactivex.Completable;

/**
 * A phone auth service whose login is signing in with the code from the SMS (authByCode).
 */
public abstract class PhoneAuthServiceImpl<T> extends AbstractPhoneAuthService<T> {

    public abstract Completable authByCode(String code);

    @Override
    public Completable login(String code) {
        return authByCode(code);
    }
}
