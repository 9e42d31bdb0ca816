/*
 * Implements the instance provider on top of SaasApiManager as one lazily created, shared object.
 * Listing and lookup by code go to the network and return Singles. The current selection is not
 * kept here but read from SaasServerInfoStorage, so whatever stores a server there changes what
 * getCurrentSelectedInstance and isInstanceSelected report.
 */
package biz.i20.campuzcore.saas.datasource;

import app.network.saas.SaasApiManager;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.saas.model.SingleZalveroInstanceResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZalveroInstancesProviderImpl implements ZalveroInstanceProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Built by ProviderInitializer on the first getInstance call; every later call returns that
     * same provider.
     */
    private static final Lazy instance$delegate = LazyKt.lazy(ProviderInitializer.INSTANCE);
    private final SaasApiManager saasApiManager;

    @Override
    public ZalveroInstanceInfo getCurrentSelectedInstance() {
        return SaasServerInfoStorage.INSTANCE.getCurrentServer();
    }

    @Override
    public Single<List<ZalveroInstanceInfo>> getZalveroInstances(int limit, int offset) {
        // flatMap turns a failed response into an ApiException error and a successful one into its
        // DTO list, then map converts each DTO to instance info. A success with two DTOs emits two
        // infos, while on failure the map step never runs.
        Single instances = this.saasApiManager.getEventsList().flatMap(ZalveroResponseToInstancesMapper.INSTANCE).map(InstanceInfoListMapper.INSTANCE);
        return instances;
    }

    @Override
    public Single<SingleZalveroInstanceResponse> getInstanceByCode(String code) {
        return this.saasApiManager.getEventByCode(code);
    }

    @Override
    public boolean isInstanceSelected() {
        // True exactly when storage holds a current server.
        return this.getCurrentSelectedInstance() != null;
    }

    private ZalveroInstancesProviderImpl(SaasApiManager saasApiManager) {
        this.saasApiManager = saasApiManager;
    }

    /** For Kotlin callers, which cannot reach the Companion's members. */
    public static ZalveroInstanceProvider getInstance() {
        return Companion.getInstance();
    }

    // Lets the lazy initializer reach the private constructor.
    public ZalveroInstancesProviderImpl(SaasApiManager saasApiManager, DefaultConstructorMarker marker) {
        this(saasApiManager);
    }

    public static final class Companion {
        public final ZalveroInstanceProvider getInstance() {
            return (ZalveroInstanceProvider) ZalveroInstancesProviderImpl.instance$delegate.getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
