package biz.i20.campuzcore.saas;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0006\u0010\t\u001a\u00020\n\u00a8\u0006\f", d2 = {"Lbiz/i20/campuzcore/saas/ZalveroInstance;",
        "Lbiz/i20/campuzcore/saas/AppInstance;", "zalveroInstanceInfo",
        "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "(Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;)V",
        "fireTagManager", "Lbiz/i20/campuzcore/ng/engine/manager/FireTagManager;", "isSaas", "", "zenvirenApi",
        "Lbiz/i20/campuzcore/network/ZenvirenApiManager;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class ZalveroInstance extends AppInstance {
    public static final Companion Companion = new Companion(null);

    public ZalveroInstance(ZalveroInstanceInfo zalveroInstanceInfo) {
        super(zalveroInstanceInfo);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppInstance currentServer() {
            return ZalveroServerInfoStorage.INSTANCE.getCurrentServer();
        }
    }
}
