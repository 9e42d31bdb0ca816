package biz.i20.campuzcore.saas;

import app.engine.manager.DCUserManager;

import app.config.ApiKeyPreferences;

import app.resourceprovider.ResourceProvider;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import biz.i20.campuzcore.util.ScreenAccessChecker;

import com.chibatching.kotpref.KotprefModel;

import kotlin.Metadata;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0007\u001a\u00020\bJ\u0006\u0010\t\u001a\u00020\nR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lbiz/i20/campuzcore/saas/ZalveroServerInfoStorage;",
        "Lcom/chibatching/kotpref/KotprefModel;", "()V", "userManager",
        "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "getUserManager",
        "()Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "getCurrentZalveroInstanceInfo",
        "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "getCurrentServer",
        "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "campuzcore_release"}, mv = {1, 1, 16})
public final class ZalveroServerInfoStorage extends KotprefModel {
    public static final ZalveroServerInfoStorage INSTANCE = new ZalveroServerInfoStorage();

    static {
        DCUserManager.Companion.getCurrent();
    }

    private ZalveroServerInfoStorage() {
        super();
    }

    public final ZalveroInstanceInfo getCurrentZalveroInstanceInfo() {
        ZalveroInstanceInfo info;
        if (ScreenAccessChecker.INSTANCE.isFeatureEnabled()) {
            info = SaasServerInfoStorage.INSTANCE.getCurrentServer();
            if (info == null) {
                info = ZalveroInstanceInfo.Companion.getDefault();
            }
        } else {
            info = new ZalveroInstanceInfo(0, ApiKeyPreferences.instance.getDefaultServerUrl(),
                    ApiKeyPreferences.instance.getApiKey(),
                    ResourceProvider.Companion.getDefault().getAppName(getContext()), null, null, null, null, null, null, 0,
                    null, 4081, null);
        }
        return info;
    }

    /**
     * The SaaS instance menu stays shown over the regular menu: a SaaS build with no instance picked
     * yet (SaasMenuScreenComponent).
     */
    public final boolean isSaasMenuForced() {
        return ScreenAccessChecker.INSTANCE.isFeatureEnabled() && !SaasServerInfoStorage.INSTANCE.isInstanceSelected();
    }

    public final ZalveroInstance getCurrentServer() {
        return new ZalveroInstance(getCurrentZalveroInstanceInfo());
    }
}
