package biz.i20.ellero.feature.broadcast.screen;

import biz.i20.ellero.base.component.BasePresenter;
import fire.application.FireApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import ru.terrakok.cicerone.Router;

@Metadata(
   d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0012\u001a\u00020\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0013H\u0002J\b\u0010\u0015\u001a\u00020\u0013H\u0002J\b\u0010\u0016\u001a\u00020\u0013H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0017"},
   d2 = {"Lbiz/i20/ellero/feature/broadcast/screen/BroadcastScreenPresenter;", "Lbiz/i20/ellero/base/component/BasePresenter;", "Lbiz/i20/ellero/feature/broadcast/screen/BroadcastScreenView;", "broadcastId", "", "(I)V", "interactor", "Lbiz/i20/ellero/feature/broadcast/screen/BroadcastScreenInteractor;", "getInteractor", "()Lbiz/i20/ellero/feature/broadcast/screen/BroadcastScreenInteractor;", "setInteractor", "(Lbiz/i20/ellero/feature/broadcast/screen/BroadcastScreenInteractor;)V", "router", "Lru/terrakok/cicerone/Router;", "getRouter", "()Lru/terrakok/cicerone/Router;", "setRouter", "(Lru/terrakok/cicerone/Router;)V", "onDestroy", "", "showOpenBroadcastError", "subscribeToOpenBroadcastError", "subscribeToScreenOrientation", "fireto_release"},
   mv = {1, 1, 16}
)
@InjectViewState
public final class BroadcastScreenPresenter extends BasePresenter<BroadcastScreenView> {
   @Inject
   public Router router;
   @Inject
   public BroadcastScreenInteractor interactor;
   private final int broadcastId;

   public BroadcastScreenPresenter(int broadcastId) {
      this.broadcastId = broadcastId;
      FireApplication.Companion.getComponentManager().getBroadcastScreenComponent(this.broadcastId).injectPresenter(this);
      this.subscribeToScreenOrientation();
      this.subscribeToOpenBroadcastError();
   }

   // Lets the subscription callbacks reach the private error handler.
   public static final void access$showOpenBroadcastError(BroadcastScreenPresenter presenter) {
      presenter.showOpenBroadcastError();
   }

   private final void showOpenBroadcastError() {
      this.getViewState().showOpenActErrorMessage();
      Router router = this.router;
      if (router == null) {
         Intrinsics.throwUninitializedPropertyAccessException("router");
      }

      router.exit();
   }

   private final void subscribeToOpenBroadcastError() {
      BroadcastScreenInteractor interactor = this.interactor;
      if (interactor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("interactor");
      }

      Observable<Unit> errors = interactor.observeOpenBroadcastError().observeOn(AndroidSchedulers.mainThread());
      Disposable disposable = errors.subscribe(new Consumer<Unit>() {
         @Override
         public final void accept(Unit unit) {
            BroadcastScreenPresenter.access$showOpenBroadcastError(BroadcastScreenPresenter.this);
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            BroadcastScreenPresenter.access$showOpenBroadcastError(BroadcastScreenPresenter.this);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "interactor\n        .getO\u2026owOpenBroadcastError() })");
      this.untrack(disposable);
   }

   private final void subscribeToScreenOrientation() {
      BroadcastScreenInteractor interactor = this.interactor;
      if (interactor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("interactor");
      }

      Observable<Integer> orientations = interactor.observeOrientation().observeOn(AndroidSchedulers.mainThread());
      Consumer<Integer> orientationConsumer = new Consumer<Integer>() {
         @Override
         public final void accept(Integer orientation) {
            BroadcastScreenView viewState = BroadcastScreenPresenter.this.getViewState();
            Intrinsics.checkExpressionValueIsNotNull(orientation, "it");
            viewState.setOrientation(orientation);
         }
      };
      ErrorLogger errorLogger = ErrorLogger.INSTANCE;
      Object errorConsumer = errorLogger;
      Disposable disposable = orientations.subscribe(orientationConsumer, (Consumer) (errorConsumer != null ? new FunctionConsumerOfError(errorLogger) : errorConsumer));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "interactor\n        .getS\u2026ntation(it) }, Timber::e)");
      this.untrack(disposable);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      FireApplication.Companion.getComponentManager().releaseBroadcastScreenComponent(this.broadcastId);
   }
}
