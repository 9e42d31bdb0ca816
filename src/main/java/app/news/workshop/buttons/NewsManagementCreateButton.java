package app.news.workshop.buttons;

import android.content.res.ColorStateList;

import alertwindow.builders.AlertWindowBuilder;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.network.ApiManager;
import app.news.attach.NewsWorkshopVm;
import app.paging.ErrorMappingKt;

import biz.i20.data.database.news.News;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 16}, d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\b\u0016\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007¢\u0006\u0002\u0010\bJ\b\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\b\u0010\u0015\u001a\u00020\u0016H\u0016J\u001a\u0010\u0017\u001a\u00020\u00182\u0012\u0010\u0019\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00180\u001aJ\u0010\u0010\u001b\u001a\u00020\u00182\u0006\u0010\u001c\u001a\u00020\u001dH\u0002R\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\f¨\u0006\u001e"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/news/workshop/readyBtnVm/NewsManagementCreateButton;", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/readyBtnVm/NewsManagementButton;", "workshop", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopComponent;", "targetStatus", "Lbiz/i20/data/database/object/wrap/news/News$Status;", "newsWorkshopVm", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopVm;", "(Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopComponent;Lbiz/i20/data/database/object/wrap/news/News$Status;Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopVm;)V", "getNewsWorkshopVm", "()Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopVm;", "setNewsWorkshopVm", "(Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopVm;)V", "action", "Lio/reactivex/Completable;", "computeTintList", "Landroid/content/res/ColorStateList;", "ctx", "Landroid/content/Context;", "computeTitle", "", "isReadyEnabled", "", "modifyVm", "", "modifier", "Lkotlin/Function1;", "onNewsSaved", "news", "Lbiz/i20/data/database/object/wrap/news/News;", "campuzcore_release"})
public class NewsManagementCreateButton extends app.news.workshop.buttons.NewsManagementButton {
    @org.jetbrains.annotations.NotNull()
    private app.news.attach.NewsWorkshopVm workshopVm;
    
    public NewsManagementCreateButton(@org.jetbrains.annotations.NotNull()
    app.news.attach.NewsWorkshopComponent workshop, @org.jetbrains.annotations.NotNull()
    biz.i20.data.database.news.News.Status targetStatus, @org.jetbrains.annotations.NotNull()
    app.news.attach.NewsWorkshopVm newsWorkshopVm) {
        super(workshop);
        workshopVm = newsWorkshopVm;
    }
    
    // Bit 4 of the mask marks an omitted view model, which is then built from the target status.
    public NewsManagementCreateButton(app.news.attach.NewsWorkshopComponent workshop, biz.i20.data.database.news.News.Status targetStatus, app.news.attach.NewsWorkshopVm newsWorkshopVm, int $mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(workshop, targetStatus, ($mask & 4) != 0 ? NewsWorkshopVm.Companion.forStatus(targetStatus) : newsWorkshopVm);
    }
    
    @java.lang.Override()
    public boolean isReadyEnabled() {
        return workshopVm.isValid(getMAX_TITLE_LENGTH());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String computeTitle(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        return ctx.getString(StringIds.news_workshop_publish);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.content.res.ColorStateList computeTintList(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        ColorStateList list = ContextCompat.getColorStateList(ctx, ColorRes.saas_blue_selector);
        if (list == null) {
            Intrinsics.throwNpe();
        }
        return list;
    }
    
    private final void onNewsSaved(biz.i20.data.database.news.News news) {
        getWorkshop().setCancellationConfirmed(true);
        workshopVm = NewsWorkshopVm.Companion.fromNews(news);
        AlertWindowBuilder builder = new AlertWindowBuilder();
        AlertWindowBuilder.icon$default(builder, Integer.valueOf(DrawableIds.ic_done), null, null, null, null, 30, null);
        AlertWindowBuilder.iconTint$default(builder, Integer.valueOf(android.R.color.white), null, 2, null);
        AlertWindowBuilder.iconBg$default(builder, Integer.valueOf(DrawableIds.white_circle), null, null, null, null, 30, null);
        AlertWindowBuilder.iconBgTint$default(builder, Integer.valueOf(ColorRes.saas_blue), null, 2, null);
        AlertWindowBuilder.title$default(builder, Integer.valueOf(StringIds.news_created_title), null, 2, null);
        // a participant's suggestion waits for review; the admin's news is out
        AlertWindowBuilder.message$default(builder, Integer.valueOf(news.getStatus() == News.Status.IDLE_FOR_REVIEW
                ? app.R.string.news_suggested_message : StringIds.news_created_message_admin), null, 2, null);
        builder.onDismiss(CloseOnDismissListener.INSTANCE);
        builder.create().show(getActivity());
    }
    
    public final void modifyVm(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super app.news.attach.NewsWorkshopVm, kotlin.Unit> modifier) {
        modifier.invoke(workshopVm);
        invalidateReadyBtn();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public io.reactivex.Completable action() {
        Single created = ApiManager.Companion.getCurrent().createNews(workshopVm)
                .observeOn(AndroidSchedulers.mainThread());
        Single saved = ErrorMappingKt.mapErrorsToNetworkException(created)
                .map(NewsEntityMapper.INSTANCE)
                .map(new Function1Mapper(EntityToNewsMapper.INSTANCE));
        return saved.doOnSuccess(new CreateSaveConsumer(new Function1<News, Unit>() {
            @Override
            public Unit invoke(News p1) {
                onNewsSaved(p1);
                return Unit.INSTANCE;
            }
        })).ignoreElement();
    }
}
