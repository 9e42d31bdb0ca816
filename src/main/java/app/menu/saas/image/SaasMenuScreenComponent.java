package app.menu.saas.image;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import app.ui.component.DatabaseScreenView;
import app.ui.component.ViewComponent;
import app.profile.education.ObservableBoolProperty;
import app.screen.component.ScreenComponent;
import app.feed.factory.ViewComponentFactory;
import app.event.Event;
import app.binding.observable.ValueListener;

import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.MenuProvider;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import androidx.core.view.ViewCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J\u0010\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 H\u0016J\u0010\u0010!\u001a\u00020\u001e2\u0006\u0010\"\u001a\u00020\u0018H\u0016R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\r\u001a\u00020\u000e8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0013\u001a\u00020\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006#"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/saas/SaasMenuScreenComponent;", "Lbiz/i20/campuzcore/ng/engine/component/screen/core/ScreenComponent;", "obj", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "screen", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "(Lbiz/i20/data/database/object/DCScreenComponentObject;Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;)V", "menuComponent", "Lbiz/i20/campuzcore/ng/engine/component/MenuScreenComponent;", "getMenuComponent", "()Lbiz/i20/campuzcore/ng/engine/component/MenuScreenComponent;", "saasMenuComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "saasMenuForced", "", "getSaasMenuForced", "()Z", "saasMenuForced$delegate", "Lkotlin/Lazy;", "saasMenuVisible", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getSaasMenuVisible", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "parent", "Landroid/view/ViewGroup;", "onEvent", "", "eventObject", "Lbiz/i20/campuzcore/ng/model/EventObject;", "onViewCreated", "v", "campuzcore_release"}, mv = {1, 1, 16})
public final class SaasMenuScreenComponent
extends ScreenComponent {
    static final KProperty[] kProperty = { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaasMenuScreenComponent.class), "saasMenuForced", "getSaasMenuForced()Z")) };
    private final ViewComponent saasMenuComponent;
    private final Lazy saasMenuForcedLazy;
    private final ObservableBoolProperty saasMenuVisible = new ObservableBoolProperty(false, 1, null);
    private final DatabaseScreenView menuComponent;

    public SaasMenuScreenComponent(DCScreenComponentObject dCScreenComponentObject, ScreenActivity screenActivity) {
        super(dCScreenComponentObject, screenActivity);
        this.saasMenuComponent = new Function0<ViewComponent>() {
            @Override
            public final ViewComponent invoke() {
                ViewComponentObject viewComponentObject = new ViewComponentObject(null, 1, null);
                viewComponentObject.setName("SAAS_MENU_LIST");
                return ViewComponentFactory.INSTANCE.create(viewComponentObject, SaasMenuScreenComponent.this);
            }
        }.invoke();
        this.saasMenuForcedLazy = LazyKt.lazy(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                return ZalveroServerInfoStorage.INSTANCE.isSaasMenuForced();
            }
        });
        DatabaseScreenView screenMenu = MenuProvider.INSTANCE.createScreenMenu(screenActivity);
        this.menuComponent = screenMenu == null ? new DatabaseScreenView(new DCScreenComponentObject(), screenActivity) : screenMenu;
        this.addChild(this.saasMenuComponent);
        this.addChild(this.menuComponent);
        this.setNested(true);
        if (!this.getChildren().isEmpty()) {
            this.registerChildren(this.getChildren());
        }
    }

    public final DatabaseScreenView getMenuComponent() {
        return this.menuComponent;
    }

    public final boolean getSaasMenuForced() {
        Lazy lazy = this.saasMenuForcedLazy;
        KProperty property = kProperty[0];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        FrameLayout frameLayout = new FrameLayout(ctx);
        View menuView = this.menuComponent.buildView(ctx, frameLayout);
        frameLayout.setLayoutTransition(new LayoutTransition());
        frameLayout.addView(menuView);
        // The SaaS menu lies over the regular menu and starts hidden
        View saasMenuView = this.saasMenuComponent.buildView(ctx, frameLayout);
        saasMenuView.setVisibility(View.GONE);
        ValueListener<Boolean> visibilityListener = new ValueListener<Boolean>() {
            @Override
            public final void onChanged(Boolean visible) {
                int visibility = !visible.booleanValue() && !SaasMenuScreenComponent.this.getSaasMenuForced() ? View.GONE : View.VISIBLE;
                saasMenuView.setVisibility(visibility);
            }
        };
        this.saasMenuVisible.setOnChangeListener(visibilityListener);
        this.saasMenuVisible.notifyChange();
        RecyclerView list = (RecyclerView) saasMenuView.findViewById(ViewIds.list);
        if (list != null) {
            ViewCompat.setNestedScrollingEnabled(list, false);
        }
        frameLayout.addView(saasMenuView);
        return frameLayout;
    }

    @Override
    public void onViewCreated(View v) {
        this.menuComponent.dispatchViewCreated();
        this.saasMenuComponent.dispatchViewCreated();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        String eventType = event.getEventType();
        boolean bl = false;
        int n = eventType.hashCode();
        if (n != -374444731) {
            if (n != 495252479) {
                return;
            }
            if (!eventType.equals("SET_SAAS_EVENTS_MENU_MODE")) {
                return;
            }
            bl = true;
            this.saasMenuVisible.setRawValue(bl);
        } else {
            if (!eventType.equals("SET_SAAS_MENU_MENU_MODE")) return;
            this.saasMenuVisible.setRawValue(bl);
        }
    }
}
