package app.event.workshop.button;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import alertwindow.builders.AlertWindowBuilder;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import component.eventworkshop.EventWorkshopComponent;
import component.eventworkshop.EventViewModel;
import app.network.ApiManager;
import app.paging.ErrorMappingKt;

import biz.i20.data.database.wrap.Event;

import io.reactivex.Single;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\nH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0002\u00a8\u0006\u0013"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementPublishButton;", "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButton;", "workshop", "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;)V", "action", "Lio/reactivex/Completable;", "computeTintList", "Landroid/content/res/ColorStateList;", "ctx", "Landroid/content/Context;", "computeTitle", "", "isReadyEnabled", "", "onSaved", "", "event", "Lbiz/i20/data/database/object/wrap/Event2;", "campuzcore_release"}, mv = {1, 1, 16})
public final class EventManagementPublishButton extends EventManagementButton {
    public EventManagementPublishButton(EventWorkshopComponent workshop) {
        super(workshop);
    }

    private final void onSaved(Event event) {
        getWorkshop().setWorkshopVm(EventViewModel.EventItemMapper.map(event));
        AlertWindowBuilder alertWindowBuilder = new AlertWindowBuilder();
        AlertWindowBuilder.icon$default(alertWindowBuilder, Integer.valueOf(DrawableIds.ic_done), null, null, null, null, 30, null);
        AlertWindowBuilder.iconTint$default(alertWindowBuilder, Integer.valueOf(android.R.color.white), null, 2, null);
        AlertWindowBuilder.iconBg$default(alertWindowBuilder, Integer.valueOf(DrawableIds.white_circle), null, null, null, null, 30, null);
        AlertWindowBuilder.iconBgTint$default(alertWindowBuilder, Integer.valueOf(ColorRes.saas_blue), null, 2, null);
        AlertWindowBuilder.title$default(alertWindowBuilder, Integer.valueOf(StringIds.event_created_title), null, 2, null);
        alertWindowBuilder.onDismiss(PublishDismissListener.INSTANCE);
        alertWindowBuilder.create().show(getActivity());
    }

    @Override
    public ColorStateList computeTintList(Context context) {
        ColorStateList tintList = ContextCompat.getColorStateList(context, ColorRes.button_saas_blue_vivid_bg);
        if (tintList != null) {
            return tintList;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public Completable action() {
        Single wrappedForNetwork = ErrorMappingKt.mapErrorsToNetworkException(ApiManager.companion.getCurrent().createEvent(getWorkshop().getWorkshopVm()));
        Single mapped = wrappedForNetwork.map(PublishEventMapper.INSTANCE);
        Object obj = PublishEventWrapperFactory.INSTANCE;
        if (obj != null) {
            obj = new PublishMapper((Function1) obj);
        }
        Single observed = mapped.map((Function) obj).observeOn(AndroidSchedulers.mainThread());

        // Function reference to onSaved, bound to this button
        final class OnSavedReference extends FunctionReference implements Function1 {
            OnSavedReference(EventManagementPublishButton button) {
                super(1, button);
            }

            @Override
            public final String getName() {
                return "onSaved";
            }

            public final void invoke(Event p1) {
                ((EventManagementPublishButton) receiver).onSaved(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Event) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EventManagementPublishButton.class);
            }

            @Override
            public final String getSignature() {
                return "onSaved(Lbiz/i20/data/database/object/wrap/Event;)V";
            }
        }

        EventManagementPublishButton eventManagementPublishButton = this;
        PublishSaveConsumer publishSaveConsumer = new PublishSaveConsumer(new OnSavedReference(eventManagementPublishButton));
        Completable completable = observed.doOnSuccess(publishSaveConsumer).ignoreElement();
        return completable;
    }

    @Override
    public String computeTitle(Context context) {
        String string = context.getString(StringIds.create);
        return string;
    }

    @Override
    public boolean isReadyEnabled() {
        return getWorkshop().getWorkshopVm().isValid();
    }
}
