package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.chibatching.kotpref.KotprefModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003R+\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u00058V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u000b\u0010\f\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\r"},
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/ng/phone/SmsRuPhoneAuthStorageSharedPreferencesImpl;", "Lcom/chibatching/kotpref/KotprefModel;", "Lbiz/i20/campuzcore/ng/engine/component/auth/ng/phone/SmsRuPhoneAuthStorage;", "()V", "<set-?>", "", "verificationToken", "getVerificationToken", "()Ljava/lang/String;", "setVerificationToken", "(Ljava/lang/String;)V", "verificationToken$delegate", "Lkotlin/properties/ReadWriteProperty;", "campuzcore_release"}
)
public final class SmsRuPhoneAuthStorageSharedPreferencesImpl extends KotprefModel implements SmsRuPhoneAuthStorage {
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmsRuPhoneAuthStorageSharedPreferencesImpl.class), "verificationToken", "getVerificationToken()Ljava/lang/String;"))};

    @Override
    public String getVerificationToken() {
        return (String) preferences.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setVerificationToken(String verificationToken) {
        Intrinsics.checkParameterIsNotNull(verificationToken, "<set-?>");
        preferences.setValue(this, delegatedProperties[0], verificationToken);
    }

    private static final ReadWriteProperty preferences;
    public static final SmsRuPhoneAuthStorageSharedPreferencesImpl INSTANCE;

    private SmsRuPhoneAuthStorageSharedPreferencesImpl() {
        super();
    }

    static {
        SmsRuPhoneAuthStorageSharedPreferencesImpl instance = new SmsRuPhoneAuthStorageSharedPreferencesImpl();
        INSTANCE = instance;
        // String preference with an empty default value
        preferences = instance.stringPref("", null, instance.getCommitAllPropertiesByDefault());
    }
}
