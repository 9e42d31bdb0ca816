package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import app.model.auth.AuthorizeAnswer;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.phoneauth.PhoneAuthServiceImpl;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001B\u0017\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\nH\u0016J\u0010\u0010\u0012\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\nH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0014"},
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/ng/phone/FirebasePhoneAuthService;", "Lbiz/i20/campuzcore/ng/engine/component/auth/ng/phone/phoneauth/PhoneAuthServiceImpl;", "Lio/reactivex/Single;", "Lbiz/i20/campuzcore/model/server/instance/AuthorizeAnswer;", "auth", "Lcom/google/firebase/auth/FirebaseAuth;", "rxFirebaseAuth", "Lbiz/i20/campuzcore/ng/engine/component/auth/ng/phone/RxFirebaseAuth;", "(Lcom/google/firebase/auth/FirebaseAuth;Lbiz/i20/campuzcore/ng/engine/component/auth/ng/phone/RxFirebaseAuth;)V", "verificationId", "", "getVerificationId", "()Ljava/lang/String;", "setVerificationId", "(Ljava/lang/String;)V", "authByCode", "Lio/reactivex/Completable;", "code", "sendSms", "phone", "campuzcore_release"}
)
public final class FirebasePhoneAuthService extends PhoneAuthServiceImpl<Single<AuthorizeAnswer>> {
    public void setVerificationId(String verificationId) {
        Intrinsics.checkParameterIsNotNull(verificationId, "<set-?>");
        this.verificationId = verificationId;
    }

    // Completes once the code has been sent, fails when verification fails.
    @Override
    public Completable sendSms(final String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Completable completable = Completable.fromPublisher(new Publisher() {
            @Override
            public final void subscribe(final Subscriber subscriber) {
                final class CodeSentHandler extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object verificationId, Object token) {
                        onCodeSent((String) verificationId, (PhoneAuthProvider.ForceResendingToken) token);
                        return Unit.INSTANCE;
                    }

                    public final void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                        Intrinsics.checkParameterIsNotNull(verificationId, "verificationId");
                        FirebasePhoneAuthService.this.setVerificationId(verificationId);
                        subscriber.onComplete();
                    }

                    CodeSentHandler() {
                        super(2);
                    }
                }

                CodeSentHandler codeSent = new CodeSentHandler();
                final class FailureHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object error) {
                        onFailure((FirebaseException) error);
                        return Unit.INSTANCE;
                    }

                    public final void onFailure(FirebaseException it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        subscriber.onError(it);
                        FirebasePhoneAuthService.this.setVerificationId("");
                    }

                    FailureHandler() {
                        super(1);
                    }
                }

                FailureHandler failure = new FailureHandler();
                VerificationCallbacks callbacks = new VerificationCallbacks(null, null, failure, codeSent, 3, null);
                // Firebase expects the number in international format with a leading '+'
                String formatted = StringsKt.startsWith(phone, "+", false) ? phone : "+" + phone;
                PhoneAuthProvider.getInstance(FirebasePhoneAuthService.getFirebaseAuth(FirebasePhoneAuthService.this)).verifyPhoneNumber(formatted,
                        FirebasePhoneAuthService.this.getTimeout(), TimeUnit.SECONDS, DirectExecutor.INSTANCE, callbacks);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromPublishe\u2026run() }, callbacks)\n    }");
        return completable;
    }

    @Override
    public Completable authByCode(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(this.verificationId, code);
        Intrinsics.checkExpressionValueIsNotNull(credential, "credential");
        Completable completable = this.rxFirebaseAuth.signInWithCredential(credential).flatMap(IdTokenMapper.INSTANCE).map(TokenStringMapper.INSTANCE).flatMapCompletable(AuthorizeMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(completable, "rxFirebaseAuth\n        .\u2026Action.forFirebase(it)) }");
        return completable;
    }

    private final FirebaseAuth firebaseAuth;
    private final RxFirebaseAuth rxFirebaseAuth;
    private String verificationId;

    public FirebasePhoneAuthService(FirebaseAuth auth, RxFirebaseAuth rxFirebaseAuth) {
        super();
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(rxFirebaseAuth, "rxFirebaseAuth");
        this.firebaseAuth = auth;
        this.rxFirebaseAuth = rxFirebaseAuth;
        this.verificationId = "";
    }

    // Default-argument constructor: bit 2 of the mask creates an RxFirebaseAuth for the given auth
    public FirebasePhoneAuthService(FirebaseAuth auth, RxFirebaseAuth rxFirebaseAuth, int mask, DefaultConstructorMarker marker) {
        this(auth, (mask & 2) != 0 ? new RxFirebaseAuth(auth) : rxFirebaseAuth);
    }

    public static final FirebaseAuth getFirebaseAuth(FirebasePhoneAuthService $this) {
        return $this.firebaseAuth;
    }
}
