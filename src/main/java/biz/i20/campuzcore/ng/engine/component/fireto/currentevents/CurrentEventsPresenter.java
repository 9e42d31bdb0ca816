package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import app.rxtrackable.RxTrackableKt;
import biz.i20.campuzcore.R;
import app.entity.factory.ActionBuilder;
import app.engine.manager.FireTagManager;
import app.engine.manager.DCUserManager;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;
import app.synopsis.FavoriteUtils;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.ellero.base.component.BasePresenter;
import rx.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

@Metadata(
  d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\b\u0010\b\u001a\u00020\tH\u0014J\u0006\u0010\n\u001a\u00020\tR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u000b",
  d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fireto/currentevents/CurrentEventsPresenter;", "Lbiz/i20/ellero/base/component/BasePresenter;", "Lbiz/i20/campuzcore/ng/engine/component/fireto/currentevents/CurrentEventsView;", "interactor", "Lbiz/i20/campuzcore/ng/engine/component/fireto/currentevents/CurrentEventsInteractor;", "(Lbiz/i20/campuzcore/ng/engine/component/fireto/currentevents/CurrentEventsInteractor;)V", "getInteractor", "()Lbiz/i20/campuzcore/ng/engine/component/fireto/currentevents/CurrentEventsInteractor;", "onFirstViewAttach", "", "refresh", "campuzcore_release"},
  mv = {1, 1, 16}
)
@InjectViewState
public final class CurrentEventsPresenter extends BasePresenter<CurrentEventsView> {
  private final CurrentEventsInteractor interactor;

  public final void refresh() {
    this.getViewState().setProgressVisible(true);
    this.getViewState().setEmptyViewVisible(false);
    this.interactor.fetchCurrentEvents();
  }

  @Override
  protected void onFirstViewAttach() {
    FireTagManager manager = FireTagManager.getInstance();
    boolean shouldPromptAuth = !DCUserManager.Companion.getInstance().isLoggedIn() && !manager.isAuthModalShown();
    // The auth modal is offered only once to a user who is not logged in.
    if (shouldPromptAuth) {
      manager.setAuthModalShown(true);
      DCActionObject authAction = ActionBuilder.authAction();
      Intrinsics.checkExpressionValueIsNotNull(authAction, "DCActionFactory.modalToAuth()");
      FavoriteUtils.execute(authAction);
    }

    this.getViewState().setProgressVisible(true);
    Disposable disposable = this.interactor.getCurrentEvents().observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer<Response<List<CurrentEventData>>>() {
      @Override
      public final void accept(Response<List<CurrentEventData>> response) {
        CurrentEventsPresenter.this.getViewState().setProgressVisible(false);
        if (response.isSuccess()) {
          List list = (List)response.getData();
          if (list == null) {
              Intrinsics.throwNpe();
              throw null;
          }

          CurrentEventsPresenter.this.getViewState().setEmptyViewVisible(list.isEmpty());
          CurrentEventsPresenter.this.getViewState().setData(list);
        } else {
          CurrentEventsPresenter.this.getViewState().showAlertRes(R.string.server_error);
        }

      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(disposable, "interactor\n        .getC\u2026or)\n          }\n        }");
    RxTrackableKt.track(disposable, this);
    this.interactor.fetchCurrentEvents();
  }

  public final CurrentEventsInteractor getInteractor() {
    return this.interactor;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.interactor.release();
  }

  public CurrentEventsPresenter(CurrentEventsInteractor interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    this.interactor = interactor;
  }
}
