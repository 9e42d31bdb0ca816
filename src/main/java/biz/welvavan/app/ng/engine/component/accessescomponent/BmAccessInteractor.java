package biz.welvavan.app.ng.engine.component.accessescomponent;

import app.network.ApiManager;
import app.user.UserInfoResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0006J\u0006\u0010\u0007\u001a\u00020\bR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/accessescomponent/BmAccessInteractor;",
        "", "()V", "onUserInfoUpdate", "Lio/reactivex/subjects/PublishSubject;",
        "Lbiz/i20/data/ng/model/server/UserInfoResponse;", "Lio/reactivex/Observable;", "updateUserInfo", "",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class BmAccessInteractor {
    public static final BmAccessInteractor INSTANCE = new BmAccessInteractor();
    private static final PublishSubject<UserInfoResponse> onUserInfoUpdate = PublishSubject.create();

    private BmAccessInteractor() {
    }

    public final Observable<UserInfoResponse> getUserInfoUpdates() {
        return onUserInfoUpdate.hide();
    }

    public final void updateUserInfo() {
        Single<UserInfoResponse> userInfo = ApiManager.Companion.getInstance().getUserInfo()
                .map(UpdateValueMapper.INSTANCE);
        userInfo.subscribe(new ActionConsumer<>(new SubjectNextFunction(onUserInfoUpdate)),
                new ActionConsumer<>(ErrorLogger.INSTANCE));
    }
}
