package app.di;

import app.broadcast.di.ScreenInteractorComponent;
import app.broadcast.di.LivePresenterComponent;
import app.broadcast.di.BroadcastLivePresenterModule;
import app.broadcast.di.OnlinePresenterComponent;
import app.broadcast.di.BroadcastOnlineModule;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import biz.i20.ellero.feature.actscreen.injection.ActScreenInjector;
import biz.i20.ellero.feature.actscreen.injection.ActScreenFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenComponent;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0007J\u000e\u0010\u0019\u001a\u00020\b2\u0006\u0010\u001a\u001a\u00020\u001bJ\u000e\u0010\u0019\u001a\u00020\b2\u0006\u0010\u0018\u001a\u00020\u0007J\u000e\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u001d\u001a\u00020\u0007J\u000e\u0010\u001e\u001a\u00020\u00132\u0006\u0010\u001d\u001a\u00020\u0007J\u000e\u0010\u001f\u001a\u00020\u00152\u0006\u0010\u001d\u001a\u00020\u0007J\u000e\u0010 \u001a\u00020\u00172\u0006\u0010\u001d\u001a\u00020\u0007J\u000e\u0010!\u001a\u00020\u00172\u0006\u0010\u001d\u001a\u00020\u0007J\u000e\u0010\"\u001a\u00020\u00172\u0006\u0010\u001d\u001a\u00020\u0007R*\u0010\u0005\u001a\u001e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b`\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR*\u0010\u0010\u001a\u001e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00110\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u0011`\tX\u0082\u0004\u00a2\u0006\u0002\n\0R*\u0010\u0012\u001a\u001e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00130\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u0013`\tX\u0082\u0004\u00a2\u0006\u0002\n\0R*\u0010\u0014\u001a\u001e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00150\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u0015`\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006#", d2 = {"Lbiz/i20/ellero/core/di/Injector;", "", "mainComponent", "Lbiz/i20/ellero/core/di/MainComponent;", "(Lbiz/i20/ellero/core/di/MainComponent;)V", "actScreenComponents", "Ljava/util/HashMap;", "", "Lbiz/i20/ellero/feature/actscreen/di/ActScreenComponent;", "Lkotlin/collections/HashMap;", "broadcastComponent", "Lbiz/i20/ellero/feature/broadcast/di/BroadcastComponent;", "getBroadcastComponent", "()Lbiz/i20/ellero/feature/broadcast/di/BroadcastComponent;", "broadcastComponent$delegate", "Lkotlin/Lazy;", "broadcastLiveComponents", "Lbiz/i20/ellero/feature/broadcast/di/BroadcastLiveComponent;", "broadcastOnlineComponents", "Lbiz/i20/ellero/feature/broadcast/di/BroadcastOnlineComponent;", "broadcastScreenComponents", "Lbiz/i20/ellero/feature/broadcast/screen/di/BroadcastScreenComponent;", "cleanActScreenComponent", "", "actId", "getActScreenComponent", "act", "Lbiz/i20/ellero/feature/main/section/general/item/actinfo/ActExtendedInfo;", "getBroadcastLiveComponent", "broadcastId", "getBroadcastOnlineComponent", "getBroadcastScreenComponent", "releaseBroadcastLiveComponent", "releaseBroadcastOnlineComponent", "releaseBroadcastScreenComponent", "fireto_release"}, mv = {1, 1, 16})
public final class Injector {
    static final /* synthetic */ KProperty[] kProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Injector.class), "broadcastComponent", "getBroadcastComponent()Lbiz/i20/ellero/feature/broadcast/di/BroadcastComponent;"))};
    private final MainComponent mainComponent;
    private HashMap<Integer, ActScreenInjector> actScreenComponents = new HashMap();
    private final Lazy broadcastComponent$delegate = LazyKt.lazy(new BroadcastComponentInitializer());
    private HashMap<Integer, BroadcastScreenComponent> broadcastScreenComponents = new HashMap();
    private final HashMap<Integer, LivePresenterComponent> broadcastLiveComponents = new HashMap();
    private final HashMap<Integer, OnlinePresenterComponent> broadcastOnlineComponents = new HashMap();

    public Injector(MainComponent mainComponent) {
        Intrinsics.checkParameterIsNotNull(mainComponent, "mainComponent");
        this.mainComponent = mainComponent;
    }

    private final ScreenInteractorComponent getBroadcastComponent() {
        Lazy lazy = this.broadcastComponent$delegate;
        KProperty property = kProperties[0];
        return (ScreenInteractorComponent) lazy.getValue();
    }

    public final ActScreenInjector getActScreenComponent(ActExtendedInfo act) {
        Intrinsics.checkParameterIsNotNull(act, "act");
        int actId = act.getId();
        ActScreenInjector actScreenComponent = this.actScreenComponents.get(Integer.valueOf(actId));
        if (actScreenComponent == null) {
            actScreenComponent = this.mainComponent.createActScreenComponent(new ActScreenFactory(actId, act.getDetails()));
            Map map = this.actScreenComponents;
            Integer valueOf = Integer.valueOf(actId);
            Intrinsics.checkExpressionValueIsNotNull((Object) actScreenComponent, "component");
            map.put(valueOf, actScreenComponent);
        }
        return actScreenComponent;
    }

    public final void cleanActScreenComponent(int actId) {
        this.actScreenComponents.remove(Integer.valueOf(actId));
    }

    public final void releaseBroadcastScreenComponent(int broadcastId) {
        BroadcastScreenComponent broadcastScreenComponent = this.broadcastScreenComponents.get(Integer.valueOf(broadcastId));
        if (broadcastScreenComponent != null) {
            BroadcastScreenInteractor session = broadcastScreenComponent.session();
            if (session != null) {
                session.release();
            }
        }
        this.broadcastScreenComponents.remove(Integer.valueOf(broadcastId));
    }

    public final BroadcastScreenComponent getBroadcastScreenComponent(int broadcastId) {
        BroadcastScreenComponent broadcastScreenComponent = this.broadcastScreenComponents.get(Integer.valueOf(broadcastId));
        if (broadcastScreenComponent == null) {
            broadcastScreenComponent = getBroadcastComponent().provideScreenInteractor(new BroadcastScreenModule(broadcastId));
            this.broadcastScreenComponents.put(Integer.valueOf(broadcastId), broadcastScreenComponent);
        }
        return broadcastScreenComponent;
    }

    public final LivePresenterComponent getBroadcastLiveComponent(int broadcastId) {
        if (!this.broadcastLiveComponents.containsKey(Integer.valueOf(broadcastId))) {
            HashMap hashMap = this.broadcastLiveComponents;
            Integer valueOf = Integer.valueOf(broadcastId);
            Object liveInteractor = getBroadcastScreenComponent(broadcastId).createLivePresenterComponent(new BroadcastLivePresenterModule(broadcastId));
            hashMap.put(valueOf, liveInteractor);
        }
        Object obj = this.broadcastLiveComponents.get(Integer.valueOf(broadcastId));
        if (obj != null) {
            return (LivePresenterComponent) obj;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void releaseBroadcastLiveComponent(int broadcastId) {
        this.broadcastLiveComponents.remove(Integer.valueOf(broadcastId));
    }

    public final OnlinePresenterComponent getBroadcastOnlineComponent(int broadcastId) {
        if (!this.broadcastOnlineComponents.containsKey(Integer.valueOf(broadcastId))) {
            HashMap hashMap = this.broadcastOnlineComponents;
            Integer valueOf = Integer.valueOf(broadcastId);
            Object liveStatus = getBroadcastScreenComponent(broadcastId).createOnlinePresenterComponent(new BroadcastOnlineModule(broadcastId));
            hashMap.put(valueOf, liveStatus);
        }
        Object obj = this.broadcastOnlineComponents.get(Integer.valueOf(broadcastId));
        if (obj != null) {
            return (OnlinePresenterComponent) obj;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void releaseBroadcastOnlineComponent(int broadcastId) {
        this.broadcastOnlineComponents.remove(Integer.valueOf(broadcastId));
    }

    // Creates the broadcast component from the main component on first access.
    private final class BroadcastComponentInitializer extends Lambda<ScreenInteractorComponent> implements Function0<ScreenInteractorComponent> {
        BroadcastComponentInitializer() {
            super(0);
        }

        @Override
        public final ScreenInteractorComponent invoke() {
            return mainComponent.getAppComponent();
        }
    }
}
