package app.menu.saas.image;

import androidx.databinding.ObservableField;

import app.databinding.LayoutIds;
import app.ui.binding.ImageCardBinding2;
import app.profile.education.BindingItem;
import app.profile.education.ObservableBoolProperty;
import app.profile.education.ObservableIntProperty;
import app.paging.BindingContextKt;

import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.util.ZalveroUtil;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010!\n\u0002\u0010\0\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B?\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00000\u0006\u0012\u0014\b\u0002\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\u0002\u0010\fJ \u0010#\u001a\u00020\u000b2\u0006\u0010$\u001a\u00020\u00022\u000e\u0010%\u001a\n\u0012\u0004\u0012\u00020'\u0018\u00010&H\u0016R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\u00020\u0010X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u001b\u0010\u0013\u001a\u00020\u00148FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0015\u0010\u0016R\u001b\u0010\u0019\u001a\u00020\u001a8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0018\u001a\u0004\b\u001b\u0010\u001cR\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001fR\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00000\u0006\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\u001fR\u001d\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\"\u00a8\u0006("}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/saas/InstanceItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/ItemInstanceBinding;", "instance", "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "oScreenMode", "Landroidx/databinding/ObservableField;", "Lbiz/i20/campuzcore/ng/engine/component/saas/SaasInstancesComponent$ScreenMode;", "oSelectedItem", "onClick", "Lkotlin/Function1;", "", "(Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;Landroidx/databinding/ObservableField;Landroidx/databinding/ObservableField;Lkotlin/jvm/functions/Function1;)V", "getInstance", "()Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "layoutRes", "", "getLayoutRes", "()I", "oInstanceColor", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableIntProperty;", "getOInstanceColor", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableIntProperty;", "oInstanceColor$delegate", "Lkotlin/Lazy;", "oIsCurrentInstance", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getOIsCurrentInstance", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "oIsCurrentInstance$delegate", "getOScreenMode", "()Landroidx/databinding/ObservableField;", "getOSelectedItem", "getOnClick", "()Lkotlin/jvm/functions/Function1;", "bindView", "binding", "payloads", "", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class SaasInstanceItem extends BindingItem<ImageCardBinding2> {
    static final KProperty[] kProperty = { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaasInstanceItem.class), "oInstanceColor", "getOInstanceColor()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableIntProperty;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaasInstanceItem.class), "oIsCurrentInstance", "getOIsCurrentInstance()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;")) };
    private final ZalveroInstanceInfo instance;
    private final int layoutRes;
    private final ObservableField<SaasInstancesComponent.ScreenMode> oScreenMode;
    private final ObservableField<SaasInstanceItem> oSelectedItem;
    private final Lazy oInstanceColorLazy;
    private final Lazy oIsCurrentInstanceLazy;
    private final Function1<SaasInstanceItem, Unit> onClick;

    public SaasInstanceItem(ZalveroInstanceInfo instanceInfo, ObservableField<SaasInstancesComponent.ScreenMode> observableField, ObservableField<SaasInstanceItem> observableField2, Function1<? super SaasInstanceItem, Unit> function1) {
        super();
        this.instance = instanceInfo;
        this.oScreenMode = observableField;
        this.oSelectedItem = observableField2;
        this.onClick = (Function1<SaasInstanceItem, Unit>) function1;
        this.oInstanceColorLazy = LazyKt.lazy(new Function0<ObservableIntProperty>() {
            @Override
            public final ObservableIntProperty invoke() {
                return new ObservableIntProperty(ZalveroUtil.INSTANCE.getBubbleColorById(SaasInstanceItem.this.getInstance().getId()));
            }
        });
        this.oIsCurrentInstanceLazy = LazyKt.lazy(new Function0<ObservableBoolProperty>() {
            @Override
            public final ObservableBoolProperty invoke() {
                int id = SaasInstanceItem.this.getInstance().getId();
                ZalveroInstanceInfo currentServer = SaasServerInfoStorage.INSTANCE.getCurrentServer();
                boolean isCurrent = currentServer != null && id == currentServer.getId();
                return new ObservableBoolProperty(isCurrent);
            }
        });
        this.layoutRes = LayoutIds.item_instance;
    }

    @Override
    public void bindBinding(ImageCardBinding2 binding, List<?> list) {
        super.bindBinding(binding, list);
        // Letter avatar from the first two characters of the name, shown while loading and on error
        com.amulyakhare.textdrawable.TextDrawable.IShapeBuilder shapeBuilder = com.amulyakhare.textdrawable.TextDrawable.builder();
        com.amulyakhare.textdrawable.TextDrawable.IConfigBuilder configBuilder = shapeBuilder.beginConfig();
        configBuilder.textColor(android.graphics.Color.WHITE);
        configBuilder.toUpperCase();
        String name = this.instance.getName();
        com.amulyakhare.textdrawable.TextDrawable letterDrawable = shapeBuilder.buildRound(StringsKt.substring(name, new IntRange(0, Math.min(2, name.length()) - 1)), this.getOInstanceColor().getValue());
        com.bumptech.glide.Glide.with(BindingContextKt.getContext(binding)).load(this.instance.getImage()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(letterDrawable).error(letterDrawable)).into(binding.image);
    }

    public final ZalveroInstanceInfo getInstance() {
        return this.instance;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    public final ObservableField<SaasInstancesComponent.ScreenMode> getOScreenMode() {
        return this.oScreenMode;
    }

    public final ObservableField<SaasInstanceItem> getOSelectedItem() {
        return this.oSelectedItem;
    }

    public final ObservableIntProperty getOInstanceColor() {
        Lazy lazy = this.oInstanceColorLazy;
        KProperty property = kProperty[0];
        return (ObservableIntProperty) lazy.getValue();
    }

    public final ObservableBoolProperty getOIsCurrentInstance() {
        Lazy lazy = this.oIsCurrentInstanceLazy;
        KProperty property = kProperty[1];
        return (ObservableBoolProperty) lazy.getValue();
    }

    public final Function1<SaasInstanceItem, Unit> getOnClick() {
        return this.onClick;
    }
}
