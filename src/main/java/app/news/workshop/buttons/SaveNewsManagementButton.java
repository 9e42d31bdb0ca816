/*
 * Edits an existing news item. The workshop changes workshopVm through modifyVm, which also
 * re-evaluates the ready button. action builds an edit request from the untouched initialVm and
 * the changed workshopVm, sends it, and maps the response to a News. On success both view models
 * are rebuilt from the saved item, the workshop's cancellation is marked confirmed, and a success
 * alert is shown.
 */
package app.news.workshop.buttons;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.alert.AlertManager;
import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.network.ApiManager;
import app.network.request.EditNewsRequest;
import app.news.attach.NewsWorkshopComponent;
import app.news.attach.NewsWorkshopVm;
import app.paging.ErrorMappingKt;
import biz.i20.data.database.news.News;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves the edits of an existing news item (only the changed fields are sent); its status stays.
 */
public final class SaveNewsManagementButton extends NewsManagementButton {
    private final News news;
    private NewsWorkshopVm initialVm;
    private NewsWorkshopVm workshopVm;

    public SaveNewsManagementButton(NewsWorkshopComponent workshop, News news) {
        super(workshop);
        this.news = news;
        // Two separate instances from the same news: edits go to workshopVm only, so initialVm
        // stays the baseline for the request.
        this.initialVm = NewsWorkshopVm.Companion.from(news);
        this.workshopVm = NewsWorkshopVm.Companion.from(news);
    }

    @Override
    public String computeTitle(android.content.Context ctx) {
        return ctx.getString(StringIds.save);
    }

    @Override
    public ColorStateList computeTintList(android.content.Context ctx) {
        return ContextCompat.getColorStateList(ctx, ColorRes.saas_blue_selector);
    }

    public final void modifyVm(Function1<? super NewsWorkshopVm, Unit> modifier) {
        modifier.invoke(workshopVm);
        // Re-checked after every change, so, for example, clearing the title disables the button
        // at once.
        invalidateReadyBtn();
    }

    @Override
    public boolean isReadyEnabled() {
        return workshopVm.isValid(getMAX_TITLE_LENGTH());
    }

    private void onNewsSaved(News saved) {
        getWorkshop().setCancellationConfirmed(true);
        // Both models are rebuilt from the server's reply, so the next request is built against
        // what was stored rather than the first loaded version.
        initialVm = NewsWorkshopVm.Companion.fromNews(saved);
        workshopVm = NewsWorkshopVm.Companion.fromNews(saved);
        AlertManager.INSTANCE.showSuccessResource(app.R.string.news_saved);
    }

    @Override
    public Completable action() {
        EditNewsRequest request = EditNewsRequest.Companion.buildEditRequest(getActivity(), initialVm, workshopVm);
        // Results come back on the main thread, so the mapping and onNewsSaved, which shows an
        // alert, run there.
        Single edited = ApiManager.Companion.getCurrent().editNews(news.getId(), request)
                .observeOn(AndroidSchedulers.mainThread());
        // HTTP and server errors become a failed Single here, before any mapping. On failure
        // neither mapper runs, onNewsSaved is skipped, and both view models keep their values.
        Single saved = ErrorMappingKt.mapErrorsToNetworkException(edited)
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
