package app.news.workshop.buttons;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.alert.AlertManager;
import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.events.EventFactory;
import app.network.ApiManager;
import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;
import app.user.ApiResult;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.dialogs.Dialogs;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 16}, d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u0011\u001a\u00020\u0012H\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0013"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/news/workshop/readyBtnVm/NewsManagementDeleteButton;", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/readyBtnVm/NewsManagementButton;", "workshop", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopComponent;", "news", "Lbiz/i20/data/database/object/wrap/news/News;", "(Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopComponent;Lbiz/i20/data/database/object/wrap/news/News;)V", "id", "", "action", "Lio/reactivex/Completable;", "computeTintList", "Landroid/content/res/ColorStateList;", "ctx", "Landroid/content/Context;", "computeTitle", "", "onDeleted", "", "campuzcore_release"})
public final class NewsDeleteButton extends app.news.workshop.buttons.NewsManagementButton {
    private final int newsId;
    private final biz.i20.data.database.news.News news;
    
    public NewsDeleteButton(@org.jetbrains.annotations.NotNull()
    app.news.attach.NewsWorkshopComponent workshop, @org.jetbrains.annotations.NotNull()
    biz.i20.data.database.news.News news) {
        super(workshop);
        this.news = news;
        this.newsId = news.getId();
    }
    
    private final void onDeleted() {
        getWorkshop().dispatch(EventFactory.INSTANCE.specialEntityDeleted(Integer.valueOf(newsId), null, "news"));
        AlertManager.INSTANCE.showToast(StringIds.news_deleted);
        FavoriteUtils.execute(ScreenDslKt.actionBack());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String computeTitle(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        return ctx.getString(StringIds.delete);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.content.res.ColorStateList computeTintList(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        ColorStateList list = ContextCompat.getColorStateList(ctx, ColorRes.saas_red_selector);
        if (list == null) {
            Intrinsics.throwNpe();
        }
        return list;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public io.reactivex.Completable action() {
        Single<ApiResult> deletion = ApiManager.Companion.getCurrent().deleteNews(news.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<ApiResult>() {
                    @Override
                    public final void accept(ApiResult result) {
                        news.getEntity().detach();
                    }
                })
                .doOnSuccess(new Consumer<ApiResult>() {
                    @Override
                    public final void accept(ApiResult result) {
                        onDeleted();
                    }
                });
        Dialogs dialogs = Dialogs.INSTANCE;
        ScreenActivity activity = getActivity();
        String title = getActivity().getString(StringIds.news_delete_confirmation_title);
        return dialogs.doWithConfirmation(activity, title, deletion).ignoreElement();
    }
}
