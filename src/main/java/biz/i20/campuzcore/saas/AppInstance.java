package biz.i20.campuzcore.saas;

import biz.i20.campuzcore.network.ZalveroApiManager;

import app.zalvero.component.parser.ZalveroNgWrapper;

import app.engine.manager.DCUserManager;
import app.engine.manager.ZenvirenSettingsManager;
import app.engine.manager.TagManager;

import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;

import app.theme.ThemeManager;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import app.access.filter.ContentManager;
import app.engine.manager.ZalveroDatabase;

import io.realm.Realm;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b&\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0006\u0010\t\u001a\u00020\nJ\u0013\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u0001H\u0096\u0002J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\u0006\u0010\u0010\u001a\u00020\u0003J\b\u0010\u0011\u001a\u00020\fH&J\u0006\u0010\u0012\u001a\u00020\u0013J\u0006\u0010\u0014\u001a\u00020\u0015J\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017J\u0006\u0010\u0019\u001a\u00020\u001aJ\u0006\u0010\u001b\u001a\u00020\u001cJ\u0006\u0010\u001d\u001a\u00020\u001eJ\b\u0010\u001f\u001a\u00020 H\u0016J\u0006\u0010!\u001a\u00020\"R\u0014\u0010\u0002\u001a\u00020\u0003X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006#", d2 = {"Lbiz/i20/campuzcore/saas/AppInstance;",
        "", "zalveroInstanceInfo", "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;",
        "(Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;)V", "getZalveroInstanceInfo",
        "()Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "api", "Lbiz/i20/campuzcore/network/ZalveroApiManager;",
        "db", "Lbiz/i20/data/ng/engine/manager/DCContentManager;", "equals", "", "other", "hashCode", "", "info",
        "isSaas", "parser", "Lbiz/i20/campuzcore/ng/db/ZalveroNgWrapper;", "zenvirenSettings",
        "Lbiz/i20/campuzcore/ng/engine/manager/ZenvirenSettingsManager;", "realmFabric", "Lkotlin/Function0;",
        "Lio/realm/Realm;", "settings", "Lbiz/i20/campuzcore/ng/engine/manager/settings/DCSettingsManager;",
        "tagManager", "Lbiz/i20/campuzcore/ng/engine/manager/TagManager;", "theme",
        "Lbiz/i20/campuzcore/ng/engine/manager/theme/ThemeManager;", "toString", "", "userManager",
        "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class AppInstance {
    private final ZalveroInstanceInfo zalveroInstanceInfo;

    public AppInstance(ZalveroInstanceInfo zalveroInstanceInfo) {
        this.zalveroInstanceInfo = zalveroInstanceInfo;
    }

    public ZalveroApiManager api() {
        return ZalveroApiManager.Companion.getInstance(this);
    }

    public final ContentManager db() {
        return ZalveroDatabase.Companion.get(this);
    }

    public final ZalveroInstanceInfo info() {
        return zalveroInstanceInfo;
    }

    public final ZalveroNgWrapper parser() {
        return new ZalveroNgWrapper(this);
    }

    public final ZenvirenSettingsManager zenvirenSettings() {
        return ZenvirenSettingsManager.Companion.getInstance(this);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AppInstance) {
            AppInstance instance = (AppInstance) other;
            if (zalveroInstanceInfo.getId() == instance.zalveroInstanceInfo.getId()) {
                return true;
            }
        }
        return false;
    }

    public final Function0<Realm> realmFabric() {
        return RealmFactory.INSTANCE;
    }

    public final DCSettingsManager settings() {
        return DCSettingsManager.Companion.getInstance(this);
    }

    public final TagManager tagManager() {
        return TagManager.Companion.getInstance(this);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(zalveroInstanceInfo.getId());
    }

    public final ThemeManager theme() {
        return ThemeManager.Companion.getInstance(this);
    }

    public final DCUserManager userManager() {
        return DCUserManager.Companion.getInstance(this);
    }

    @Override
    public String toString() {
        return kotlin.text.StringsKt.take(zalveroInstanceInfo.getName(), 20);
    }
}
