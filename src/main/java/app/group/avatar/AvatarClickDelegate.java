package app.group.avatar;

import app.R;
import app.alert.AlertManager;
import app.channel.message.content.UserVm;
import app.engine.manager.DCUserManager;
import app.rxtrackable.RxTrackable;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0011\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u000bH\u0096\u0001J\u0010\u0010\u0012\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\u0011\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0011\u001a\u00020\u000bH\u0096\u0001J\u000e\u0010\u0017\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0014J\u000e\u0010\u0017\u001a\u00020\u00102\u0006\u0010\u0018\u001a\u00020\u0019J\u000e\u0010\u0017\u001a\u00020\u00102\u0006\u0010\u0018\u001a\u00020\u001aJ\t\u0010\u001b\u001a\u00020\u0010H\u0096\u0001J\b\u0010\u001c\u001a\u00020\u0010H\u0002J\u0011\u0010\u001d\u001a\u00020\f2\u0006\u0010\u001e\u001a\u00020\fH\u0096\u0001J\u0019\u0010\u001d\u001a\u00020\f2\u0006\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u001e\u001a\u00020\fH\u0096\u0001J\u0011\u0010\u001f\u001a\u00020\u00102\u0006\u0010 \u001a\u00020\fH\u0096\u0001J\r\u0010!\u001a\u00020\u0010*\u00020\fH\u0096\u0001J\u0015\u0010!\u001a\u00020\u0010*\u00020\f2\u0006\u0010\u0011\u001a\u00020\u000bH\u0096\u0001R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0005\u001a\u00020\u0006X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\nX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\"", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/util/AvatarClickDelegate;",
        "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "component",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "compositeDisposable",
        "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable",
        "()Lio/reactivex/disposables/CompositeDisposable;", "taggedDisposables", "", "",
        "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "dispose", "",
        "subscriptionTag", "goToUser", "userEntity", "Lbiz/i20/data/database/object/EntityObject;",
        "noSubscriptionOrDisposed", "", "onUserAvatarClick", "user", "Lbiz/i20/data/database/object/wrap/user/User;",
        "Lcom/stfalcon/chatkit/commons/models/IUser;", "release", "showErrorNotLoggedIn", "track", "disposable",
        "trackSubscription", "subscribe", "connect", "campuzcore_release"}, mv = {1, 1, 16})
public final class AvatarClickDelegate implements RxTrackable {
    private final DCComponent component;

    public AvatarClickDelegate(DCComponent dCComponent) {
        Intrinsics.checkParameterIsNotNull(dCComponent, "component");
        this.component = dCComponent;
    }

    private final void showErrorNotLoggedIn() {
        AlertManager.INSTANCE.showWarningResource(R.string.warning_authorize_to_see_user);
    }

    private final void updateUser(EntityObject entityObject) {
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        RxTrackable rxTrackable = this;
        io.reactivex.disposables.Disposable disposable = UserUpdater.loadUserEntity$default(UserUpdater.INSTANCE, entityObject, null, 2, null).subscribe(UpdateSuccessHandler.instance, UpdateErrorHandler.instance);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "UserUpdater.update2(user…AlertManager.error(it) })");
        rxTrackable.untrack(disposable);
    }

    @Override
    public Map<String, io.reactivex.disposables.Disposable> getTaggedDisposables() {
        return this.component.getTaggedDisposables();
    }

    @Override
    public void dispose(String str) {
        Intrinsics.checkParameterIsNotNull(str, "subscriptionTag");
        this.component.dispose(str);
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return this.component.getCompositeDisposable();
    }

    @Override
    public io.reactivex.disposables.Disposable track(io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.component.track(disposable);
        return disposable;
    }

    @Override
    public io.reactivex.disposables.Disposable trackSubscription(String str, io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(str, "subscriptionTag");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.component.trackSubscription(str, disposable);
        return disposable;
    }

    @Override
    public void untrack(io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
        this.component.untrack(disposable);
    }

    @Override
    public void addToComposite(io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "subscribe");
        this.component.addToComposite(disposable);
    }

    public final void goToUser(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "userEntity");
        if (DCUserManager.Companion.getInstance().isLoggedIn()) {
            updateUser(entityObject);
        } else {
            showErrorNotLoggedIn();
        }
    }

    public final void onUserAvatarClick(User user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        goToUser(user.getEntity());
    }

    public final void onUserAvatarClick(com.stfalcon.chatkit.commons.models.IUser user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        if (user instanceof UserVm) {
            goToUser(((UserVm) user).getUser().getEntity());
        }
    }
}
