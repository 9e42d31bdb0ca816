/*
 * Negative button for the news workshop that leaves the screen without saving. Its action runs the
 * back navigation command at once and returns an already-completed Completable, so the base
 * class's click chain only has to hide the progress bar. It also replaces the base title tint: it
 * uses a dim blue background with dark text.
 */
package app.news.workshop.buttons;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.R;
import app.news.attach.NewsWorkshopComponent;
import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;

import io.reactivex.Completable;

public final class CancelNewsManagementButton extends app.news.workshop.buttons.NewsManagementButton {
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Completable action() {
        // Navigation happens as soon as action() is called, before the returned Completable is
        // subscribed.
        FavoriteUtils.execute(ScreenDslKt.back());
        return Completable.complete();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String computeTitle(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        return ctx.getString(R.string.cancel);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public android.content.res.ColorStateList computeTintList(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        // ContextCompat.getColorStateList may return null. The explicit throw keeps this method's
        // non-null return contract, and the same guard follows in computeTitleTintList.
        ColorStateList list = ContextCompat.getColorStateList(ctx, R.color.button_saas_blue_dim_bg);
        if (list == null) {
            throw new NullPointerException();
        }
        return list;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public android.content.res.ColorStateList computeTitleTintList(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        ColorStateList list = ContextCompat.getColorStateList(ctx, R.color.text_dark_primary_selector);
        if (list == null) {
            throw new NullPointerException();
        }
        return list;
    }
    
    public CancelNewsManagementButton(@org.jetbrains.annotations.NotNull()
    NewsWorkshopComponent workshop) {
        super(workshop);
    }
}
