/*
 * A management button that saves edits to an existing channel. It is enabled only while the
 * current model is valid and differs from the mode's working model. The action sends the current
 * model to the update endpoint under its id, then unwraps and parses the response data. On the
 * main thread it stores the result as the new working model, re-evaluates the button and shows a
 * confirmation alert.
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
import app.workshop.mode.ArchiveWorkshopMode;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import kotlin.reflect.KProperty1;

public final class UpdateChannelButton extends ManagementButton {
    private final ArchiveWorkshopMode mode;
    
    /**
     * Handles successful response of channel update.
     * The [entity] contains returned data from server,
     * it becomes the mode's original model and a confirmation alert is shown
     */
    private final void onSaved(EntityObject entity) {
        WorkshopModel model = WorkshopModel.Companion.fromEntity(entity);
        // If fromEntity yields null, an empty model is stored instead, so the working model is
        // never set to null.
        mode.setWorkingModel(model == null ? WorkshopModel.Companion.empty() : model);
        // This runs right after the working model is replaced, because isReadyEnabled compares
        // against it. For example, if the parsed model equals the current one, the button becomes
        // disabled.
        invalidateReadyBtn();
        AlertWindowBuilder builder = new AlertWindowBuilder();
        AlertWindowBuilder.icon$default(builder, Integer.valueOf(DrawableIds.ic_done), null, null, null, null, 30, null);
        AlertWindowBuilder.iconTint$default(builder, Integer.valueOf(android.R.color.white), (Integer) null, 2, (Object) null);
        AlertWindowBuilder.iconBg$default(builder, Integer.valueOf(DrawableIds.white_circle), null, null, null, null, 30, null);
        AlertWindowBuilder.iconBgTint$default(builder, Integer.valueOf(ColorRes.saas_blue), (Integer) null, 2, (Object) null);
        AlertWindowBuilder.title$default(builder, Integer.valueOf(StringIds.channel_updated_title), (CharSequence) null, 2, (Object) null);
        // No onDismiss handler is set here, unlike the create flow, so closing the alert triggers
        // no navigation.
        builder.create().show(getActivity());
    }
    
    @Override
    public boolean isReadyEnabled() {
        WorkshopModel original = mode.getWorkingModel();
        WorkshopModel current = mode.getCurrentModel();
        // Objects.equals delegates to WorkshopModel.equals. For example, a valid current model
        // equal to the working model yields false, which disables the button.
        return current.isValid() && !Objects.equals(original, current);
    }
    
    @Override
    public ColorStateList computeTintList(Context ctx) {
        return ContextCompat.getColorStateList(ctx, ColorRes.saas_blue_selector);
    }
    
    @Override
    public Completable action() {
        WorkshopModel model = mode.getCurrentModel();
        // The channel id comes from the current model, so the update targets the channel being
        // edited.
        Single single = ApiManager.Companion.getCurrent().updateChannel(model.getId(), WorkshopModelMapper.INSTANCE.toJson(model));
        KProperty1 dataProperty = ResponseDataProperty.INSTANCE;
        // The first map reads EntityResponse.data through the property reference. observeOn then
        // puts onSaved on the main thread, since it updates views and shows an alert.
        Single mapped = single.map(response -> dataProperty.get(response)).map(UpdateButtonMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread());
        // ignoreElement turns success into completion, so ManagementButton can hide the progress
        // bar once onSaved has run.
        Completable completable = mapped.doOnSuccess(entity -> onSaved((EntityObject) entity)).ignoreElement();
        return completable;
    }
    
    @Override
    public String computeTitle(Context ctx) {
        return ctx.getString(StringIds.channel_workshop_update_btn_title);
    }
    
    public UpdateChannelButton(ArchiveWorkshopMode mode) {
        super(mode);
        this.mode = mode;
    }
}
