package app.engine.manager;

import app.settings.AppConfig;
import app.prefs.PreferencesWrapper;
import app.prefs.StringPref;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecache.ZalveroInstanceCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Manages the state of a Session
 */
@kotlin.Metadata(d1 = { "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0006H\u0002J\u000e\u0010\u0013\u001a\u00020\u00112\u0006\u0010\u0007\u001a\u00020\u0006J\u0006\u0010\u0014\u001a\u00020\u0011R+\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u00068F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\f\u0010\r\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/manager/SessionManager;", "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "zalveroInstance", "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V", "<set-?>", "", "enteredCode", "getEnteredCode", "()Ljava/lang/String;", "setEnteredCode", "(Ljava/lang/String;)V", "enteredCode$delegate", "Lbiz/i20/campuzbasetools/prefs/StringPref;", "settings", "Lbiz/i20/campuzcore/ng/engine/manager/settings/DCSettingsManager;", "isTestCode", "", "code", "isValidEnteredCode", "needShowRequiredEnterCodeDialog", "Companion", "campuzcore_release" }, mv = { 1, 1, 16 })
public final class SessionManager extends PreferencesWrapper {
    
    ///////////////////////////////////////////////////////////////////////////
    // Previously entered code
    ///////////////////////////////////////////////////////////////////////////
    private final StringPref enteredCodePref;
    private final AppConfig settings;
    public static final SessionManager.Companion companion = new SessionManager.Companion();
    
    private final boolean isTestCode(java.lang.String code) {
        return Intrinsics.areEqual((Object) code, (Object) "TEST_CODE_PLACEHOLDER");
    }
    
    public final String getEnteredCode() {
        return enteredCodePref.getValue(this, $$delegatedProperties[0]);
    }
    
    public final void setEnteredCode(@org.jetbrains.annotations.NotNull()
    java.lang.String code) {
        enteredCodePref.setValue(this, $$delegatedProperties[0], code);
    }
    
    public final boolean needShowRequiredEnterCodeDialog() {
        return !StringsKt.isBlank(settings.getAccessCode()) && !isValidEnteredCode(getEnteredCode());
    }
    
    public final boolean isValidEnteredCode(@org.jetbrains.annotations.NotNull()
    java.lang.String enteredCode) {
        String code = settings.getAccessCode();
        return StringsKt.isBlank(code) || Intrinsics.areEqual((Object) enteredCode, (Object) code);
    }
    
    public SessionManager(@org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.saas.ZalveroInstance zalveroInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("SessionManager", zalveroInstance));
        settings = AppConfig.Companion.get(zalveroInstance);
        enteredCodePref = stringPref("PREF_PREVIOUS_ENTERED_CODE", "");
    }
    
    static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionManager.class), "enteredCode", "getEnteredCode()Ljava/lang/String;"))
    };
    
    @kotlin.Metadata(d1 = { "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003\u00a8\u0006\u0004" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/manager/SessionManager$Companion;", "Lbiz/i20/campuzcore/util/instancecarrier/ZalveroInstanceCarrier;", "Lbiz/i20/campuzcore/ng/engine/manager/SessionManager;", "()V", "campuzcore_release" }, mv = { 1, 1, 16 })
    public static final class Companion extends ZalveroInstanceCache<SessionManager> {
        
        private Companion() {
            super(SessionManagerFactory.INSTANCE);
        }
    }
}
