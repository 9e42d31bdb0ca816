/*
 * Shows or hides the edit icon in the parent screen's top bar according to
 * NewsStatusHelper.canEditNews, and starts the news workshop's edit action when the icon is
 * tapped. Every RxTrackable method forwards to the parent component, so subscriptions made here
 * are tracked and disposed along with the parent's.
 */
package app.news.admin.buttons;

import app.rxtrackable.RxTrackable;
import app.databinding.DrawableIds;
import app.news.attach.NewsWorkshopComponent;
import app.news.admin.NewsStatusHelper;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.synopsis.FavoriteUtils;
import biz.i20.data.database.news.News;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import kotlin.Unit;

public final class NewsAdminButtons implements RxTrackable {
    private final NewsEntityComponent parent;
    private final News news;

    public NewsAdminButtons(
            NewsEntityComponent parent,
            News news) {
        this.parent = parent;
        this.news = news;
    }

    public final void onViewCreated() {
        // The permission check re-evaluates the held news on each call; with no top bar nothing
        // changes.
        TopBarComponent topBar = this.parent.fetchCurrentScreen().getTopBar();
        if (NewsStatusHelper.INSTANCE.canEditNews(this.news)) {
            if (topBar != null) {
                // the icon of an earlier run (the entity updated) is replaced, not doubled
                topBar.removeIcon("edit");
                topBar.addIcon(DrawableIds.ic_edit_new_24dp, () -> {
                    onEditClick();
                    return Unit.INSTANCE;
                }, "edit");
            }
        } else if (topBar != null) {
            // Clears an icon left from an earlier call once editing is no longer allowed.
            topBar.removeIcon("edit");
        }
    }

    private final void onEditClick() {
        FavoriteUtils.execute(NewsWorkshopComponent.editAction(this.news));
    }

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.parent.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.parent.getCompositeDisposable();
    }

    @Override
    public Disposable track(
            String subscriptionTag,
            Disposable disposable) {
        // Both track overloads hand the disposable to the parent and return the argument itself,
        // so a caller can keep using it.
        this.parent.track(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public void connect(Disposable disposable) {
        this.parent.connect(disposable);
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        this.parent.trackSubscription(subscribe);
    }

    @Override
    public Disposable track(Disposable disposable) {
        this.parent.track(disposable);
        return disposable;
    }

    @Override
    public void dispose(String subscriptionTag) {
        this.parent.dispose(subscriptionTag);
    }
}
