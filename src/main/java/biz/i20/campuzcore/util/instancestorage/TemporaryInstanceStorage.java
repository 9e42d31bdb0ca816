package biz.i20.campuzcore.util.instancestorage;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.instancecache.AppInstanceCache;

import app.prefs.PreferencesWrapper;

import event.settings.model.ContentResponse;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u0000 \u00132\u00020\u0001:\u0001\u0013B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0012\u001a\u0004\u0018\u00010\u0006R(\u0010\u0007\u001a\u0004\u0018\u00010\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u00068F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR(\u0010\r\u001a\u0004\u0018\u00010\f2\b\u0010\u0005\u001a\u0004\u0018\u00010\f8F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0014"}, d2 = {"Lbiz/i20/campuzcore/util/instancestorage/TemporaryInstanceStorage;", "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "appInstance", "Lbiz/i20/campuzcore/saas/AppInstance;", "(Lbiz/i20/campuzcore/saas/AppInstance;)V", "value", "Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "temporaryInstance", "getTemporaryInstance", "()Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "setTemporaryInstance", "(Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;)V", "", "temporaryInstanceStr", "getTemporaryInstanceStr", "()Ljava/lang/String;", "setTemporaryInstanceStr", "(Ljava/lang/String;)V", "removeTemporaryInstance", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class TemporaryInstanceStorage extends PreferencesWrapper {
    public static final TemporaryInstanceStorage.Companion companion = new TemporaryInstanceStorage.Companion();
    
    public final void setTemporaryInstance(ContentResponse value) {
        setTemporaryInstanceStr(value != null ? CommonUtils.GSON.toJson(value) : null);
    }
    
    // The project info in the same JSON form, so it reads back as a ContentResponse.
    public final void setTemporaryInstance(event.settings.model.DCInstance value) {
        setTemporaryInstanceStr(value != null ? CommonUtils.GSON.toJson(value) : null);
    }

    public final ContentResponse getTemporaryInstance() {
        String json = getTemporaryInstanceStr();
        return json != null ? CommonUtils.GSON.fromJson(json, ContentResponse.class) : null;
    }
    
    public final java.lang.String getTemporaryInstanceStr() {
        return getStringNullable("EXTRA_TEMPORARY_INSTANCE");
    }
    
    public final void setTemporaryInstanceStr(java.lang.String value) {
        save("EXTRA_TEMPORARY_INSTANCE", value);
    }
    
    // Reads the stored instance and clears it
    public final ContentResponse removeTemporaryInstance() {
        ContentResponse instance = getTemporaryInstance();
        setTemporaryInstanceStr(null);
        return instance;
    }
    
    public TemporaryInstanceStorage(AppInstance appInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("TemporaryInstanceStorage", appInstance));
    }
    
    @Metadata(d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0006"}, d2 = {"Lbiz/i20/campuzcore/util/instancestorage/TemporaryInstanceStorage$Companion;", "Lbiz/i20/campuzcore/util/instancecarrier/AppInstanceCarrier;", "Lbiz/i20/campuzcore/util/instancestorage/TemporaryInstanceStorage;", "()V", "EXTRA_TEMPORARY_INSTANCE", "", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class Companion extends AppInstanceCache<TemporaryInstanceStorage> {
        
        private Companion() {
            super(InstanceFactory.instance);
        }
    }
}
