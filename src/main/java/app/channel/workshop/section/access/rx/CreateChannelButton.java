/*
 * A management button that creates a new channel from the current workshop model. It is enabled
 * only while the current model is valid. When it is clicked, ManagementButton subscribes to
 * action. That call serializes the model, posts it, maps the reply to an EntityObject and shows a
 * confirmation alert; dismissing the alert opens the menu screen.
 */
package app.channel.workshop.section.access.rx;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import biz.i20.data.database.entity.EntityObject;

import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import alertwindow.builders.AlertWindowBuilder;
import app.network.ApiManager;
import com.app.core.ng.engine.component.channel.workshop.mapper.json.WorkshopModelMapper;
import app.workshop.mode.BasicWorkshopMode;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateChannelButton extends ManagementButton {
    private final BasicWorkshopMode mode;
    
    /**
     * Handles successful response of channel creation.
     * Shows a confirmation alert for the created [entity]
     */
    private final void onSaved(EntityObject entity) {
        AlertWindowBuilder builder = new AlertWindowBuilder();
        AlertWindowBuilder.icon$default(builder, Integer.valueOf(DrawableIds.ic_done), null, null, null, null, 30, null);
        AlertWindowBuilder.iconTint$default(builder, Integer.valueOf(android.R.color.white), (Integer) null, 2, (Object) null);
        AlertWindowBuilder.iconBg$default(builder, Integer.valueOf(DrawableIds.white_circle), null, null, null, null, 30, null);
        AlertWindowBuilder.iconBgTint$default(builder, Integer.valueOf(ColorRes.saas_blue), (Integer) null, 2, (Object) null);
        AlertWindowBuilder.title$default(builder, Integer.valueOf(StringIds.channel_created_title), (CharSequence) null, 2, (Object) null);
        // DismissListener navigates to the menu when the alert closes, so the workshop is left
        // after a successful create.
        builder.onDismiss(DismissListener.INSTANCE);
        // getActivity resolves through the parent mode, so the alert appears on the screen that
        // owns this workshop.
        builder.create().show(getActivity());
    }
    
    @Override
    public boolean isReadyEnabled() {
        // This is checked again whenever invalidateReadyBtn or ButtonStateController.refresh runs,
        // so model edits need a refresh to change the enabled state.
        return mode.getCurrentModel().isValid();
    }
    
    @Override
    public ColorStateList computeTintList(Context ctx) {
        return ContextCompat.getColorStateList(ctx, ColorRes.saas_blue_selector);
    }
    
    @Override
    public Completable action() {
        // observeOn moves onSaved to the main thread because it builds and shows UI.
        Single single = ApiManager.Companion.getCurrent().createChannel(WorkshopModelMapper.INSTANCE.toJson(mode.getCurrentModel())).map(CreateButtonMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread());
        Function1<EntityObject, Unit> callback = entity -> {
            onSaved(entity);
            return Unit.INSTANCE;
        };
        // ignoreElement drops the created entity after the side effect. Errors pass through to
        // ManagementButton, which reports them and hides the progress bar.
        Completable completable = single.doOnSuccess(new OnSavedConsumer(callback)).ignoreElement();
        return completable;
    }
    
    @Override
    public String computeTitle(Context ctx) {
        return ctx.getString(StringIds.channel_workshop_create_btn_title);
    }
    
    public CreateChannelButton(BasicWorkshopMode mode) {
        super(mode);
        this.mode = mode;
    }
}
