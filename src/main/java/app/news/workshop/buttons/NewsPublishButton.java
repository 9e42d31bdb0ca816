package app.news.workshop.buttons;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.news.News;

import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 16}, d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007¢\u0006\u0002\u0010\bJ\b\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0004\u001a\u00020\u0005H\u0002R\u0011\u0010\u0004\u001a\u00020\u0005¢\u0006\b\n\u0000\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007¢\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\f¨\u0006\u0017"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/news/workshop/readyBtnVm/NewsManagementPublishButton;", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/readyBtnVm/NewsManagementButton;", "workshop", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopComponent;", "news", "Lbiz/i20/data/database/object/wrap/news/News;", "targetStatus", "Lbiz/i20/data/database/object/wrap/news/News$Status;", "(Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopComponent;Lbiz/i20/data/database/object/wrap/news/News;Lbiz/i20/data/database/object/wrap/news/News$Status;)V", "getNews", "()Lbiz/i20/data/database/object/wrap/news/News;", "getTargetStatus", "()Lbiz/i20/data/database/object/wrap/news/News$Status;", "action", "Lio/reactivex/Completable;", "computeTintList", "Landroid/content/res/ColorStateList;", "ctx", "Landroid/content/Context;", "computeTitle", "", "onNewsSaved", "", "campuzcore_release"})
public final class NewsPublishButton extends app.news.workshop.buttons.NewsManagementButton {
    @org.jetbrains.annotations.NotNull()
    private final biz.i20.data.database.news.News news;
    @org.jetbrains.annotations.NotNull()
    private final biz.i20.data.database.news.News.Status targetStatus;
    
    public NewsPublishButton(@org.jetbrains.annotations.NotNull()
    app.news.attach.NewsWorkshopComponent workshop, @org.jetbrains.annotations.NotNull()
    biz.i20.data.database.news.News news, @org.jetbrains.annotations.NotNull()
    biz.i20.data.database.news.News.Status targetStatus) {
        super(workshop);
        this.news = news;
        this.targetStatus = targetStatus;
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
        news.getEntity().save();
        FavoriteUtils.execute(ScreenDslKt.actionBack());
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public io.reactivex.Completable action() {
        Single changed = changeStatus(news.getId(), targetStatus);
        return changed.doOnSuccess(new PublishSaveConsumer(new Function1<News, Unit>() {
            @Override
            public Unit invoke(News p1) {
                onNewsSaved(p1);
                return Unit.INSTANCE;
            }
        })).ignoreElement();
    }
}
