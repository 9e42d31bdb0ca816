package biz.i20.campuzcore.saas;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import com.chibatching.kotpref.KotprefModel;

import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010!\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u001f\u001a\u00020\u000e2\u0006\u0010 \u001a\u00020\u0004H\u0002J\u000e\u0010!\u001a\u00020\u000e2\u0006\u0010\"\u001a\u00020\u0004J\b\u0010#\u001a\u00020\u000eH\u0002J\b\u0010$\u001a\u0004\u0018\u00010%J\b\u0010&\u001a\u0004\u0018\u00010\u0004J\f\u0010'\u001a\b\u0012\u0004\u0012\u00020\u00040(J\u0006\u0010)\u001a\u00020*J\u000e\u0010+\u001a\u00020\u000e2\u0006\u0010,\u001a\u00020-J\u0010\u0010.\u001a\u00020\u000e2\b\u0010\"\u001a\u0004\u0018\u00010\u0004R/\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u00048B@BX\u0082\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\n\u0010\u000b\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR)\u0010\f\u001a\u0010\u0012\f\u0012\n \u000f*\u0004\u0018\u00010\u000e0\u000e0\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0010\u0010\u0011R0\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00040\u00152\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00040\u00158B@BX\u0082\u000e\u00a2\u0006\f\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR7\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00040\u00152\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u00158B@BX\u0082\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u000b\u001a\u0004\b\u001c\u0010\u0018\"\u0004\b\u001d\u0010\u001a\u00a8\u0006/", d2 = {"Lbiz/i20/campuzcore/saas/SaasServerInfoStorage;",
        "Lcom/chibatching/kotpref/KotprefModel;", "()V", "<set-?>",
        "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "currentServerInfo", "getCurrentServerInfo",
        "()Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "setCurrentServerInfo",
        "(Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;)V", "currentServerInfo$delegate",
        "Lkotlin/properties/ReadWriteProperty;", "refreshServers", "Lio/reactivex/subjects/BehaviorSubject;", "",
        "kotlin.jvm.PlatformType", "getRefreshServers", "()Lio/reactivex/subjects/BehaviorSubject;",
        "refreshServers$delegate", "Lkotlin/Lazy;", "value", "", "userServers", "getUserServers", "()Ljava/util/List;",
        "setUserServers", "(Ljava/util/List;)V", "userServersStorage", "getUserServersStorage", "setUserServersStorage",
        "userServersStorage$delegate", "addInstance", "instance", "addOrReplaceServer", "newServer", "cleanup",
        "getCurrentInstance", "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "getCurrentServer", "getUserInstances", "",
        "isInstanceSelected", "", "removeInstance", "id", "", "setCurrentServer", "campuzcore_release"}, mv = {1, 1, 16})
public final class SaasServerInfoStorage extends KotprefModel {
    static final KProperty[] $$delegatedProperties;
    public static final SaasServerInfoStorage INSTANCE;
    private static final ReadWriteProperty currentServerInfo$delegate;
    private static final ReadWriteProperty userServersStorage$delegate;
    private static final Lazy<BehaviorSubject<Unit>> refreshServers$delegate;

    static {
        KProperty[] properties = new KProperty[3];
        KClass currentServerInfoOwner = Reflection.getOrCreateKotlinClass(SaasServerInfoStorage.class);
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(currentServerInfoOwner,
                "currentServerInfo", "getCurrentServerInfo()Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;"));
        KClass userServersStorageOwner = Reflection.getOrCreateKotlinClass(SaasServerInfoStorage.class);
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(userServersStorageOwner,
                "userServersStorage", "getUserServersStorage()Ljava/util/List;"));
        KClass refreshServersOwner = Reflection.getOrCreateKotlinClass(SaasServerInfoStorage.class);
        properties[2] = Reflection.property1(new PropertyReference1Impl(refreshServersOwner, "refreshServers",
                "getRefreshServers()Lio/reactivex/subjects/BehaviorSubject;"));
        $$delegatedProperties = properties;
        INSTANCE = new SaasServerInfoStorage();
        boolean commitCurrentServerInfo = INSTANCE.getCommitAllPropertiesByDefault();
        Type infoType = new TypeToken<ZalveroInstanceInfo>() {}.getType();
        currentServerInfo$delegate = new com.chibatching.kotpref.gsonpref.GsonNullablePref<>(infoType, null, null, commitCurrentServerInfo);
        ArrayList<ZalveroInstanceInfo> defaultServers = new ArrayList<>();
        boolean commitUserServers = INSTANCE.getCommitAllPropertiesByDefault();
        Type listType = new TypeToken<List<ZalveroInstanceInfo>>() {}.getType();
        userServersStorage$delegate = new com.chibatching.kotpref.gsonpref.GsonPref<>(listType, defaultServers, null, commitUserServers);
        refreshServers$delegate = LazyKt.lazy(RefreshSubjectFactory.INSTANCE);
        ZalveroInstanceInfo current = INSTANCE.getCurrentServerInfo();
        if (current != null) {
            INSTANCE.addOrReplaceServer(current);
        }
        INSTANCE.cleanup();
    }

    private SaasServerInfoStorage() {
        super();
    }

    // Gives every server without an order its list position, stores the list and notifies listeners.
    private final void setUserServers(List<ZalveroInstanceInfo> value) {
        int index = 0;
        for (ZalveroInstanceInfo info : value) {
            if (info.getOrder() == 0) {
                info.setOrder(index);
            }
            index++;
        }
        setUserServersStorage(value);
        getRefreshServers().onNext(Unit.INSTANCE);
    }

    private final void setUserServersStorage(List<ZalveroInstanceInfo> value) {
        userServersStorage$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    private final void addInstance(ZalveroInstanceInfo instance) {
        List<ZalveroInstanceInfo> list = CollectionsKt.toMutableList(getUserServers());
        instance.setOrder(list.isEmpty() ? 0 : list.size());
        list.add(instance);
        setUserServers(list);
    }

    private final void setCurrentServerInfo(ZalveroInstanceInfo info) {
        currentServerInfo$delegate.setValue(this, $$delegatedProperties[0], info);
    }

    // Drops servers whose id already appeared earlier in the list.
    private final void cleanup() {
        HashSet<Integer> ids = new HashSet<>();
        ArrayList<ZalveroInstanceInfo> distinct = new ArrayList<>();
        for (ZalveroInstanceInfo info : getUserServers()) {
            if (ids.add(info.getId())) {
                distinct.add(info);
            }
        }
        setUserServers(CollectionsKt.toMutableList(distinct));
    }

    private final ZalveroInstanceInfo getCurrentServerInfo() {
        return (ZalveroInstanceInfo) currentServerInfo$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final BehaviorSubject<Unit> getRefreshServers() {
        return refreshServers$delegate.getValue();
    }

    private final List<ZalveroInstanceInfo> getUserServers() {
        return CollectionsKt.toMutableList(
                CollectionsKt.sortedWith(getUserServersStorage(), new ServerOrderComparator<ZalveroInstanceInfo>()));
    }

    @SuppressWarnings("unchecked")
    private final List<ZalveroInstanceInfo> getUserServersStorage() {
        return (List<ZalveroInstanceInfo>) userServersStorage$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void removeInstance(int id) {
        List<ZalveroInstanceInfo> list = CollectionsKt.toMutableList(getUserServers());
        CollectionsKt.removeAll(list, new InstanceIdMatcher(id));
        setUserServers(list);
    }

    public final void addOrReplaceServer(ZalveroInstanceInfo newServer) {
        removeInstance(newServer.getId());
        addInstance(newServer);
    }

    public final void setCurrentServer(ZalveroInstanceInfo value) {
        setCurrentServerInfo(value);
        if (value != null) {
            addOrReplaceServer(value);
        }
    }

    public final ZalveroInstance getCurrentInstance() {
        ZalveroInstanceInfo info = getCurrentServerInfo();
        return info != null ? new ZalveroInstance(info) : null;
    }

    public final ZalveroInstanceInfo getCurrentServer() {
        return getCurrentServerInfo();
    }

    public final List<ZalveroInstanceInfo> getUserInstances() {
        return getUserServers();
    }

    public final boolean isInstanceSelected() {
        return getCurrentServerInfo() != null;
    }
}
