package app.network;

import app.prefs.CrudPref;
import app.prefs.PreferencesWrapper;

import app.paging.ViewUtilsKt;

import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@kotlin.Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\0 \u00182\u00020\u00012\u00020\u0002:\u0001\u0018B\u0011\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\b\u0010\u0013\u001a\u00020\u0010H\u0016J\u0012\u0010\u0014\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u000e\u0010\u0015\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u0012J\u0018\u0010\u0016\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0017\u001a\u00020\u0012H\u0016R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R$\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\t8F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0019", d2 = {"Lbiz/i20/campuzcore/network/EtagStorageImpl;", "Lbiz/i20/campuzcore/network/EtagStorage;", "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "zalveroInstance", "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V", "getZalveroInstance", "()Lbiz/i20/campuzcore/saas/ZalveroInstance;", "value", "", "lastVersion", "getLastVersion", "()I", "setLastVersion", "(I)V", "clearEtag", "", "url", "", "clearEtags", "getEtag", "getKey", "saveEtag", "etag", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class EtagStorageImpl extends PreferencesWrapper implements EtagStorage {
    static {
        new EtagStorageImpl.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public final int getLastVersion() {
        return this.getInt("PREF_LAST_BUILD_VERSION", 0);
    }

    public final void setLastVersion(int value) {
        this.save("PREF_LAST_BUILD_VERSION", Integer.valueOf(value));
    }

    public final String getKey(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return "etag_" + url;
    }

    @Override
    public void clearEtag(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Timber.d("Etag for url=" + url + " cleared", new Object[0]);
        this.delete(this.getKey(url));
    }

    @Override
    public void saveEtag(String url, String etag) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(etag, "etag");
        Timber.d("Saving etag=" + etag + " for url=" + url, new Object[0]);
        this.save(this.getKey(url), (Object) etag);
    }

    @Override
    public String getEtag(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.getStringNullable(this.getKey(url));
    }

    @Override
    public void clearEtags() {
        Timber.d("Etags cleared", new Object[0]);
        this.clear();
    }

    public EtagStorageImpl(ZalveroInstance zalveroInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("etag", zalveroInstance));
        int buildVersion = ViewUtilsKt.getZalveroApplication().getConfig().getVersionCode();
        // Stored etags are dropped after an app update
        if (this.getLastVersion() < buildVersion) {
            this.clearEtags();
        }

        this.setLastVersion(buildVersion);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
