/*
 * Base for the workshop's action buttons. Subclasses supply the title, background tint and
 * Completable action, and bindWith applies them to an Android Button and wires its clicks. A click
 * shows a full-screen progress bar and runs action(). The bar is hidden on completion, or after
 * logging and an alert on error, and the subscription is tracked against the workshop.
 * changeStatus offers subclasses a shared request that updates only a news item's status and
 * returns the server copy as News.
 */
package app.news.workshop.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.R;
import app.alert.AlertManager;
import biz.i20.campuzcore.network.ZalveroApiManager;
import app.network.request.EditNewsRequest;
import app.news.attach.NewsWorkshopComponent;
import app.paging.ErrorMappingKt;
import app.rxtrackable.RxTrackableKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.news.News;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NewsManagementButton {
    private final int MAX_TITLE_LENGTH;
    private android.widget.Button button;
    @org.jetbrains.annotations.NotNull()
    private final NewsWorkshopComponent workshop;
    
    public abstract java.lang.String computeTitle(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx);
    
    public abstract android.content.res.ColorStateList computeTintList(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx);
    
    public abstract Completable action();
    
    public final int getMAX_TITLE_LENGTH() {
        return MAX_TITLE_LENGTH;
    }
    
    /**
     * Copies isReadyEnabled into the stored button. This throws NullPointerException if bindWith
     * has not yet set button.
     */
    protected final void invalidateReadyBtn() {
        button.setEnabled(isReadyEnabled());
    }
    
    private void onClick() {
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        Function1<Throwable, Unit> errorHandler = err -> {
            onActionError(err);
            return Unit.INSTANCE;
        };
        // observeOn comes before doOnComplete and subscribe, so hiding the progress bar and
        // showing error UI run on the main thread whatever thread action() completes on. Success
        // needs nothing beyond doOnComplete, hence the no-op consumer.
        Disposable disposable = action()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(ProgressHideAction.instance)
                .subscribe(NoOpAction.instance, new ConsumerAdapter(errorHandler));
        // Tie the subscription to the workshop's lifecycle
        RxTrackableKt.track(disposable, workshop);
    }
    
    /**
     * Subclasses override this to gate the button. Its result is applied only in bindWith and
     * invalidateReadyBtn.
     */
    public boolean isReadyEnabled() {
        return true;
    }
    
    public android.content.res.ColorStateList computeTitleTintList(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx) {
        ColorStateList list = ContextCompat.getColorStateList(ctx, R.color.button_saas_vivid_text);
        if (list == null) {
            throw new NullPointerException();
        }
        return list;
    }
    
    public final void bindWith(@org.jetbrains.annotations.NotNull()
    android.widget.Button btn) {
        Context ctx = btn.getContext();
        this.button = btn;
        btn.setEnabled(isReadyEnabled());
        ViewCompat.setBackgroundTintList(button, computeTintList(ctx));
        button.setTextColor(computeTitleTintList(ctx));
        btn.setText(computeTitle(ctx));
        btn.setOnClickListener(view -> onClick());
    }
    
    /**
     * The bar is hidden here because doOnComplete does not run when action() fails.
     */
    private void onActionError(java.lang.Throwable err) {
        timber.log.Timber.e(err);
        AlertManager.INSTANCE.showError(err);
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<News> changeStatus(int newsId, @org.jetbrains.annotations.NotNull()
    News.Status newStatus) {
        // Only the status field of the edit request is set, from newStatus's machine name. Network
        // errors are mapped first, then the response is parsed on the main thread into an
        // EntityObject and wrapped as News.
        Single<EntityObject> single = ErrorMappingKt.mapErrorsToNetworkException(ZalveroApiManager.Companion.getCurrent()
                .editNews(newsId, new EditNewsRequest(null, null, null, null, newStatus.getMachineName(), null, null)))
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResponseToEntityMapper.instance);
        return single.map(new FunctionAdapter(EntityToNewsMapper.instance));
    }
    
    @org.jetbrains.annotations.NotNull()
    public final NewsWorkshopComponent getWorkshop() {
        return workshop;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ScreenActivity getActivity() {
        return workshop.getActivity();
    }
    
    public NewsManagementButton(@org.jetbrains.annotations.NotNull()
    NewsWorkshopComponent workshop) {
        super();
        this.workshop = workshop;
        this.MAX_TITLE_LENGTH = workshop.getActivity().getResources().getInteger(R.integer.news_title_max_length);
    }
}
