/*
 * Takes a news item back by choosing a target status from its current one and sending it through
 * the base class's changeStatus. Once the server confirms, it dispatches an entity-updated event
 * naming the "status" field to the workshop.
 */
package app.news.workshop.buttons;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.events.EventFactory;
import app.news.attach.NewsWorkshopComponent;
import biz.i20.data.database.news.News;

import io.reactivex.Completable;

/**
 * Takes a suggested or published news item back: a published (or scheduled) one goes back to review, one waiting for review is rejected.
 */
public final class WithdrawNewsManagementButton extends NewsManagementButton {
    private final News news;

    public WithdrawNewsManagementButton(NewsWorkshopComponent workshop, News news) {
        super(workshop);
        this.news = news;
    }

    @Override
    public String computeTitle(android.content.Context ctx) {
        return ctx.getString(StringIds.cancel);
    }

    @Override
    public ColorStateList computeTintList(android.content.Context ctx) {
        return ContextCompat.getColorStateList(ctx, ColorRes.saas_blue_selector);
    }

    @Override
    public Completable action() {
        // Only IDLE_FOR_REVIEW maps to REJECTED; every other status, REJECTED included, maps to
        // IDLE_FOR_REVIEW. The status is read from the news given to the constructor.
        News.Status target = news.getStatus() == News.Status.IDLE_FOR_REVIEW ? News.Status.REJECTED : News.Status.IDLE_FOR_REVIEW;
        return changeStatus(news.getId(), target)
                .doOnSuccess(saved -> getWorkshop().dispatch(EventFactory.INSTANCE.specialEntityUpdated(news.getId(),
                        java.util.Collections.singletonList("status"))))
                .ignoreElement();
    }
}
