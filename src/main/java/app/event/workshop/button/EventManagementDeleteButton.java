package app.event.workshop.button;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.alert.AlertManager;
import app.databinding.ColorRes;
import app.databinding.StringIds;
import component.eventworkshop.EventWorkshopComponent;
import app.events.EventFactory;
import app.network.ApiManager;
import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;
import app.user.ApiResult;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.dialogs.Dialogs;
import biz.i20.data.database.wrap.Event;

import io.reactivex.Single;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u0011\u001a\u00020\u0012H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementDeleteButton;", "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/btnvm/EventManagementButton;", "workshop", "Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;", "event", "Lbiz/i20/data/database/object/wrap/Event2;", "(Lbiz/i20/campuzcore/ng/engine/component/entity/event/workshop/EventWorkshopComponent;Lbiz/i20/data/database/object/wrap/Event2;)V", "id", "", "action", "Lio/reactivex/Completable;", "computeTintList", "Landroid/content/res/ColorStateList;", "ctx", "Landroid/content/Context;", "computeTitle", "", "onDeleted", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class EventManagementDeleteButton extends EventManagementButton {
    private final Event event;
    private final int id;

    public EventManagementDeleteButton(EventWorkshopComponent workshop, Event event) {
        super(workshop);
        this.event = event;
        this.id = this.event.getId();
    }

    private final void onDeleted() {
        // mask 2 leaves the second argument at its default value
        getWorkshop().dispatch(EventFactory.specialEntityDeleted$default(EventFactory.INSTANCE, Integer.valueOf(this.id), null, "event", 2, null));
        AlertManager.INSTANCE.showSuccessResource(StringIds.event_deleted);
        FavoriteUtils.execute(ScreenDslKt.actionBack());
    }

    @Override
    public ColorStateList computeTintList(Context context) {
        ColorStateList tintList = ContextCompat.getColorStateList(context, ColorRes.saas_red_selector);
        if (tintList != null) {
            return tintList;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public Completable action() {
        ApiManager current = ApiManager.companion.getCurrent();
        int id = getWorkshop().getWorkshopVm().getEvent().getId();
        Single<ApiResult> deletion = current.deleteEvent(id).doOnSuccess(new Consumer<ApiResult>() {
            @Override
            public final void accept(ApiResult result) {
                event.getEntity().detach();
            }
        }).doOnSuccess(new Consumer<ApiResult>() {
            @Override
            public final void accept(ApiResult result) {
                onDeleted();
            }
        });
        Dialogs dialogs = Dialogs.INSTANCE;
        ScreenActivity activity = getActivity();
        String string = getActivity().getString(StringIds.event_delete_confirmation_title);
        // the deletion only runs once the user has confirmed it
        Completable completable = dialogs.doWithConfirmation(activity, string, deletion).ignoreElement();
        return completable;
    }

    @Override
    public String computeTitle(Context context) {
        String string = context.getString(StringIds.delete);
        return string;
    }
}
