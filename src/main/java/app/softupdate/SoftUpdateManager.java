package app.softupdate;

import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecache.ZalveroInstanceCache;

import app.prefs.BoolPref;
import app.prefs.PreferencesWrapper;
import app.settings.AppConfig;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\t\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\r\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R+\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u00068F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u000b\u0010\f\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u000f", d2 = {"Lbiz/i20/campuzcore/feature/softupdate/SoftUpdateManager;",
        "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "zalveroInstance",
        "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V", "<set-?>", "",
        "isFullInitOnSplashScreen", "()Z", "setFullInitOnSplashScreen", "(Z)V", "isFullInitOnSplashScreen$delegate",
        "Lbiz/i20/campuzbasetools/prefs/BoolPref;", "isEnabled", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class SoftUpdateManager extends PreferencesWrapper {
    private final ZalveroInstance zalveroInstance;
    private final BoolPref isFullInitOnSplashScreen$delegate;
    public static final Companion Companion = new SoftUpdateManager.Companion(null);
    static final /* synthetic */ KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SoftUpdateManager.class), "isFullInitOnSplashScreen", "isFullInitOnSplashScreen()Z"))};

    public SoftUpdateManager(ZalveroInstance zalveroInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("SoftUpdateManager", zalveroInstance));
        this.zalveroInstance = zalveroInstance;
        this.isFullInitOnSplashScreen$delegate = booleanPref("isFullInitOnSplashScreen", false);
    }

    public final boolean isEnabled() {
        return AppConfig.Companion.get(this.zalveroInstance).isSoftUpdateEnabled();
    }

    public final boolean isFullInitOnSplashScreen() {
        return isFullInitOnSplashScreen$delegate.getValue(this, $$delegatedProperties[0]).booleanValue();
    }

    public final void setFullInitOnSplashScreen(boolean z) {
        isFullInitOnSplashScreen$delegate.setValue(this, $$delegatedProperties[0],z);
    }

    @Metadata(d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"Lbiz/i20/campuzcore/feature/softupdate/SoftUpdateManager$Companion;",
            "Lbiz/i20/campuzcore/util/instancecarrier/ZalveroInstanceCarrier;",
            "Lbiz/i20/campuzcore/feature/softupdate/SoftUpdateManager;", "()V", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class Companion extends ZalveroInstanceCache<SoftUpdateManager> {
        private Companion() {
            super(ManagerConstructor.INSTANCE);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
