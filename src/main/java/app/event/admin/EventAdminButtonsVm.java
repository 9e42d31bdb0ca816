package app.event.admin;

import app.rxtrackable.RxTrackable;
import app.databinding.DrawableIds;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0011\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u000bH\u0096\u0001J\u0011\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0011\u001a\u00020\u000bH\u0096\u0001J\u0006\u0010\u0014\u001a\u00020\u0010J\t\u0010\u0015\u001a\u00020\u0010H\u0096\u0001J\u0011\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\fH\u0096\u0001J\u0019\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u0017\u001a\u00020\fH\u0096\u0001J\u0011\u0010\u0018\u001a\u00020\u00102\u0006\u0010\u0019\u001a\u00020\fH\u0096\u0001J\r\u0010\u001a\u001a\u00020\u0010*\u00020\fH\u0096\u0001J\u0015\u0010\u001a\u001a\u00020\u0010*\u00020\f2\u0006\u0010\u0011\u001a\u00020\u000bH\u0096\u0001R\u0012\u0010\u0005\u001a\u00020\u0006X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\nX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u001b", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/entity/event/EventAdminButtonsVm;",
        "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/entity/event/EventEntityComponent;",
        "(Lbiz/i20/campuzcore/ng/engine/component/entity/event/EventEntityComponent;)V", "compositeDisposable",
        "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable",
        "()Lio/reactivex/disposables/CompositeDisposable;", "taggedDisposables", "", "",
        "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "dispose", "",
        "subscriptionTag", "noSubscriptionOrDisposed", "", "onViewCreated", "release", "track", "disposable",
        "trackSubscription", "subscribe", "connect", "campuzcore_release"}, mv = {1, 1, 16})
public final class EventAdminButtonsVm implements RxTrackable {
    private final EventEntityComponent parent;

    public EventAdminButtonsVm(EventEntityComponent parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.parent = parent;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.parent.getCompositeDisposable();
    }

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.parent.getTaggedDisposables();
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        Intrinsics.checkParameterIsNotNull(subscribe, "subscribe");
        this.parent.trackSubscription(subscribe);
    }

    @Override
    public void connect(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
        this.parent.connect(disposable);
    }

    @Override
    public Disposable track(String subscriptionTag, Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.parent.track(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public void dispose(String subscriptionTag) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        this.parent.dispose(subscriptionTag);
    }

    /** Shows the edit icon in the top bar when the user may edit events, otherwise removes it. */
    public final void onViewCreated() {
        TopBarComponent scaffold;
        TopBarComponent topBar = this.parent.getScreen().getTopBar();
        if (EventPermissions.INSTANCE.canCreateOrEditEvents()) {
            if (topBar != null) {
                scaffold = topBar;
                // the icon of an earlier run (bindTo runs on each entity update) is replaced, not doubled
                scaffold.removeIcon("edit");
                scaffold.addIcon(DrawableIds.ic_edit_new_24dp, new InvokeEditActionFunction(this.parent), "edit");
            }
        } else if (topBar != null) {
            scaffold = topBar;
            scaffold.removeIcon("edit");
        }
    }

    @Override
    public Disposable track(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.parent.track(disposable);
        return disposable;
    }
}
