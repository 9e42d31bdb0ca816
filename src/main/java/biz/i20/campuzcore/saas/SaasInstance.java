/*
 * Wraps instance info as an app instance that talks to the SaaS backend. One process-wide
 * SaasInstance is built lazily on the first call to Companion.getSAAS_NULLABLE. api() hands out a
 * manager bound to this instance, while saasApi() returns the shared SaasApiManager.
 */
package biz.i20.campuzcore.saas;

import biz.i20.campuzcore.network.ZalveroApiManager;
import app.network.saas.SaasApiManager;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SaasInstance extends AppInstance {
    public static final Companion Companion = new Companion(null);
    // Resolves to null when the SaaS feature is disabled.
    private static final Lazy lazyInstance = LazyKt.lazy(SaasInstanceInitializer.INSTANCE);

    public final SaasApiManager saasApi() {
        return SaasApiManager.Companion.getInstance();
    }

    @Override
    public ZalveroApiManager api() {
        return ZalveroApiManager.Companion.getInstance(this);
    }

    public SaasInstance(ZalveroInstanceInfo zalveroInstanceInfo) {
        super(zalveroInstanceInfo);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SaasInstance getSAAS_NULLABLE() {
            return (SaasInstance) SaasInstance.lazyInstance.getValue();
        }
    }
}
