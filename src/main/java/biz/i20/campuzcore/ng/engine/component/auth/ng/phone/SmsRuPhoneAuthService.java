/*
 * sendSms and login share state. A successful code request remembers the phone in the service and
 * stores the server's token. login then sends that phone, the code and the stored token in one
 * auth payload.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import app.engine.manager.AuthFlow;
import app.model.auth.AuthPayload;
import app.model.auth.AuthRequest;
import app.network.ApiManager;
import app.network.response.PhoneCodeResponse;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.AbstractPhoneAuthService;

import io.reactivex.Completable;

/**
 * Phone sign-in through the app's server (codes sent by SMS.ru): the server sends the code and
 * answers with a verification token; signing in sends the phone, the code and that token.
 */
public final class SmsRuPhoneAuthService extends AbstractPhoneAuthService<PhoneCodeResponse> {
    private final SmsRuPhoneAuthStorage storage;
    private String phone = "";

    public SmsRuPhoneAuthService(SmsRuPhoneAuthStorage storage) {
        this.storage = storage;
    }

    @Override
    public Completable sendSms(String phone) {
        return ApiManager.Companion.getInstance().requestPhoneCode(phone)
                .doOnSuccess(response -> {
                    // Set only on success, so after a failed request login still uses the phone of
                    // the last code that was sent.
                    this.phone = phone;
                    // A response without a result stores an empty token rather than null.
                    storage.setVerificationToken(response.result != null ? response.result : "");
                })
                .ignoreElement();
    }

    @Override
    public Completable login(String code) {
        AuthPayload payload = new AuthPayload(null, null, null, code, null, null, null, null, phone, storage.getVerificationToken());
        return new AuthFlow().authorize(new AuthRequest(payload));
    }
}
