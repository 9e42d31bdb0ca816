/*
 * Cancel button for the event workshop: a click runs a back navigation and reports completion at
 * once, and the button shows a dim blue background, the cancel string and a dark primary text
 * colour. EventManagementButtons.Companion pairs it with the publish button when
 * EventPermissions.isPositiveId rejects the event id.
 */
package app.event.workshop.button;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.databinding.StringIds;
import component.eventworkshop.EventWorkshopComponent;
import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CancelEventManagementButton extends EventManagementButton
{
    public CancelEventManagementButton(@NotNull final EventWorkshopComponent eventWorkshopComponent) {
        super(eventWorkshopComponent);
        Intrinsics.checkParameterIsNotNull(eventWorkshopComponent, "workshop");
    }
    
    @NotNull
    @Override
    public Completable action() {
        // Navigation fires here, while the Completable is being built, so it does not depend on
        // subscription; the already complete Completable only lets the base class clear its
        // progress overlay straight away.
        FavoriteUtils.execute(ScreenDslKt.actionBack());
        final Completable complete = Completable.complete();
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
        return complete;
    }
    
    @NotNull
    @Override
    public ColorStateList computeTintList(@NotNull final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        final ColorStateList colorStateList = ContextCompat.getColorStateList(context, ColorRes.button_saas_blue_dim_bg);
        // getColorStateList gives null for an unresolvable resource; throwNpe turns that into a
        // NullPointerException rather than returning null from a non-null method.
        if (colorStateList == null) {
            Intrinsics.throwNpe();
        }
        return colorStateList;
    }
    
    @NotNull
    @Override
    public String computeTitle(@NotNull final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        final String string = context.getString(StringIds.cancel);
        Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.cancel)");
        return string;
    }
    
    @NotNull
    @Override
    public ColorStateList computeTitleTintList(@NotNull final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        final ColorStateList colorStateList = ContextCompat.getColorStateList(context, ColorRes.text_dark_primary_selector);
        if (colorStateList == null) {
            Intrinsics.throwNpe();
        }
        return colorStateList;
    }
}
