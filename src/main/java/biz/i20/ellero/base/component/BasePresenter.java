package biz.i20.ellero.base.component;

import app.rxtrackable.RxDisposableTracker;
import app.rxtrackable.RxTrackable;
import biz.i20.ellero.R;
import exception.ModelException;
import rx.Response;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;
import kotlin.text.StringsKt;
import moxy.MvpPresenter;
import timber.log.Timber;

import java.util.Map;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\u0000f\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u000f\b\u0016\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u00032\u00020\u0004B\u0005¢\u0006\u0002\u0010\u0005J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0004J\u0011\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\fH\u0096\u0001J\b\u0010\u0016\u001a\u00020\u0011H\u0004J \u0010\u0017\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u001a0\u0019\u0012\u0004\u0012\u0002H\u001a0\u0018\"\u0004\b\u0001\u0010\u001aH\u0004J(\u0010\u0017\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u001a0\u0019\u0012\u0004\u0012\u0002H\u001a0\u0018\"\u0004\b\u0001\u0010\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0004J\b\u0010\u001d\u001a\u00020\u001eH\u0016J\u0011\u0010\u001f\u001a\u00020\u001e2\u0006\u0010\u0015\u001a\u00020\fH\u0096\u0001J\b\u0010 \u001a\u00020\u0011H\u0016J\u0012\u0010!\u001a\u00020\u00112\b\u0010\"\u001a\u0004\u0018\u00010#H\u0004J\t\u0010$\u001a\u00020\u0011H\u0096\u0001J\u0010\u0010%\u001a\u00020\u00112\b\b\u0001\u0010&\u001a\u00020'J\u0010\u0010%\u001a\u00020\u00112\b\u0010(\u001a\u0004\u0018\u00010\fJ\u0010\u0010)\u001a\u00020\u00112\b\b\u0001\u0010&\u001a\u00020'J\u0010\u0010)\u001a\u00020\u00112\b\u0010*\u001a\u0004\u0018\u00010\fJ\u000e\u0010+\u001a\u00020\u00112\u0006\u0010,\u001a\u00020\u001eJ\u0010\u0010-\u001a\u00020\u00112\u0006\u0010,\u001a\u00020\u001eH\u0004J\u0012\u0010.\u001a\u00020\u00112\b\b\u0001\u0010&\u001a\u00020'H\u0004J\u0012\u0010.\u001a\u00020\u00112\b\u0010/\u001a\u0004\u0018\u00010\fH\u0004J\u0012\u00100\u001a\u00020\u00112\b\b\u0001\u0010&\u001a\u00020'H\u0004J\u0012\u00100\u001a\u00020\u00112\b\u0010/\u001a\u0004\u0018\u00010\fH\u0004J\u0011\u00101\u001a\u00020\r2\u0006\u00102\u001a\u00020\rH\u0096\u0001J\u0019\u00101\u001a\u00020\r2\u0006\u0010\u0015\u001a\u00020\f2\u0006\u00102\u001a\u00020\rH\u0096\u0001J\u0011\u00103\u001a\u00020\u00112\u0006\u00104\u001a\u00020\rH\u0096\u0001J\r\u00105\u001a\u00020\u0011*\u00020\rH\u0096\u0001J\u0015\u00105\u001a\u00020\u0011*\u00020\r2\u0006\u0010\u0015\u001a\u00020\fH\u0096\u0001R\u0012\u0010\u0006\u001a\u00020\u0007X\u0096\u0005¢\u0006\u0006\u001a\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\u000bX\u0096\u0005¢\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f¨\u00066"},
   d2 = {"Lbiz/i20/ellero/base/component/BasePresenter;", "View", "Lbiz/i20/ellero/base/component/BaseView;", "Lmoxy/MvpPresenter;", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "()V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "taggedDisposables", "", "", "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "defaultHandleError", "", "throwable", "", "dispose", "subscriptionTag", "finish", "handleError", "Lio/reactivex/ObservableTransformer;", "Lbiz/i20/ellero/base/model/Response;", "T", "complete", "Ljava/lang/Runnable;", "interceptBackPressed", "", "noSubscriptionOrDisposed", "onDestroy", "onError", "err", "Lbiz/i20/ellero/base/exception/ModelException;", "release", "setGapText", "resourceId", "", "text", "setGapTitle", "title", "setGapVisibile", "visible", "setProgressVisible", "toast", "message", "toastL", "track", "disposable", "trackSubscription", "subscribe", "connect", "fireto_release"}
)
public class BasePresenter<View extends BaseView> extends MvpPresenter<View> implements RxTrackable {
   private final RxDisposableTracker trackable;

   public BasePresenter() {
      this.trackable = new RxDisposableTracker();
   }

   @Override
   public Map<String, Disposable> getTaggedDisposables() {
      return this.trackable.getTaggedDisposables();
   }

   @Override
   public CompositeDisposable getCompositeDisposable() {
      return this.trackable.getCompositeDisposable();
   }

   @Override
   public Disposable track(String subscriptionTag, Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      this.trackable.track(subscriptionTag, disposable);
      return disposable;
   }

   protected final <T> ObservableTransformer<Response<T>, T> handleError() {
      return handleError(DoNothingRunnable.INSTANCE);
   }

   protected final <T> ObservableTransformer<Response<T>, T> handleError(Runnable complete) {
      Intrinsics.checkParameterIsNotNull(complete, "complete");
      return new ObservableTransformer<Response<T>, T>() {
         @Override
         public final Observable<T> apply(Observable<Response<T>> responseObservable) {
            Intrinsics.checkParameterIsNotNull(responseObservable, "responseObservable");
            Observable<Response<T>> handled = responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Response<T>>() {
               @Override
               public final void accept(Response<T> response) {
                  Intrinsics.checkParameterIsNotNull(response, "response");
                  if (!response.getSuccess()) {
                     Throwable error = response.getError();
                     if (error instanceof ModelException) {
                        BasePresenter.this.onError((ModelException) error);
                     } else {
                        BasePresenter.this.defaultHandleError(error);
                     }
                  }
               }
            }).doOnNext(new Consumer<Response<T>>() {
               @Override
               public final void accept(Response<T> response) {
                  complete.run();
               }
            });
            // Only successful responses pass on, unwrapped to their data
            KProperty1 successProperty = SuccessProperty.successProperty;
            Object successReference = successProperty;
            Observable<Response<T>> successful = handled.filter((Predicate<Response<T>>) (successReference != null ? new BooleanPredicate(successProperty) : successReference));
            KMutableProperty1 dataProperty = DataProperty.dataProperty;
            Object dataReference = dataProperty;
            return successful.map((Function<Response<T>, T>) (dataReference != null ? new FunctionAdapter(dataProperty) : dataReference));
         }
      };
   }

   protected final void toast(int resourceId) {
      BaseView view = (BaseView) this.getViewState();
      if (view != null) {
         view.showToast(resourceId);
      }
   }

   protected final void onError(ModelException err) {
      this.defaultHandleError((Throwable) err);
   }

   @Override
   public void connect(Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
      this.trackable.connect(disposable);
   }

   protected final void defaultHandleError(Throwable throwable) {
      BaseView view = (BaseView) this.getViewState();
      if (throwable instanceof ModelException) {
         String message = throwable.getMessage();
         if (message == null || StringsKt.isBlank((CharSequence) message)) {
            view.showAlertRes(((ModelException) throwable).getCode());
         } else {
            view.showAlert(message);
         }
         ModelException modelException = (ModelException) throwable;
         if (modelException.hasCause()) {
            throwable = modelException.getWrapped();
         }
      } else if (throwable instanceof NullPointerException) {
         view.showAlertRes(R.string.unknown_error);
      } else {
         if (throwable == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         view.showAlert(throwable.getMessage());
      }
      Timber.e(throwable);
   }

   protected final void setProgressVisible(boolean visible) {
      BaseView view = (BaseView) this.getViewState();
      if (view != null) {
         view.setProgressVisible(visible);
      }

      Timber.d(this.getClass().getSimpleName() + " progress status == " + visible);
   }

   public void release() {
      this.trackable.release();
   }

   /**
    * Work on the io scheduler, results on the main thread.
    */
   /**
    * Runs the stream on io and delivers on the main thread, unwrapping each Response: data goes
    * on, a failed response becomes the stream's error.
    */
   protected final <T> ObservableTransformer<rx.Response<T>, T> applySchedulers() {
      return new ObservableTransformer<rx.Response<T>, T>() {
         @Override
         public Observable<T> apply(Observable<rx.Response<T>> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                  .flatMap(response -> response.getSuccess() && response.getData() != null
                        ? Observable.just(response.getData())
                        : Observable.<T>error(response.getError() != null ? response.getError()
                              : new IllegalStateException("empty response")));
         }
      };
   }

   /** True when the presenter handled the back press itself. */
   public boolean interceptBackPressed() {
      return false;
   }

   protected final void showProgress(boolean visible) {
      this.setProgressVisible(visible);
   }

   @Override
   public void trackSubscription(Disposable subscribe) {
      Intrinsics.checkParameterIsNotNull(subscribe, "subscribe");
      this.trackable.trackSubscription(subscribe);
   }

   @Override
   public Disposable track(Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      this.trackable.track(disposable);
      return disposable;
   }

   @Override
   public void dispose(String subscriptionTag) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      this.trackable.dispose(subscriptionTag);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.release();
   }
}
