package app.favorite.bookmark.callback;

import android.widget.CompoundButton;

import app.rxtrackable.RxDisposableTracker;
import app.rxtrackable.RxTrackable;
import app.ui.util.ViewUtilsKt;
import app.events.EventFactory;
import app.alert.AlertManager;
import app.network.ApiManager;
import app.ui.component.ViewComponent;
import collection.flow.model.FlaggedEntityFilter;
import app.favorite.BookmarkUtils;
import app.favorite.EntityBookmarker;
import app.favorite.StatusResponse;
import app.engine.manager.UserTagManager;
import app.event.Event;
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.Metadata;

@Metadata(
   d1 = "\0n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u001e\u001a\u00020\u0019H\u0002J\u0011\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u0018H\u0096\u0001J\u0011\u0010\"\u001a\u00020\t2\u0006\u0010!\u001a\u00020\u0018H\u0096\u0001J\u0010\u0010#\u001a\u00020 2\u0006\u0010$\u001a\u00020%H\u0002J\u0010\u0010&\u001a\u00020 2\u0006\u0010'\u001a\u00020\tH\u0002J\u000e\u0010(\u001a\u00020 2\u0006\u0010\u000e\u001a\u00020\u000fJ\u0010\u0010)\u001a\u00020 2\u0006\u0010*\u001a\u00020+H\u0016J\u0006\u0010,\u001a\u00020 J\t\u0010-\u001a\u00020 H\u0096\u0001J\u0011\u0010.\u001a\u00020\u00192\u0006\u0010/\u001a\u00020\u0019H\u0096\u0001J\u0019\u0010.\u001a\u00020\u00192\u0006\u0010!\u001a\u00020\u00182\u0006\u0010/\u001a\u00020\u0019H\u0096\u0001J\u0011\u00100\u001a\u00020 2\u0006\u00101\u001a\u00020\u0019H\u0096\u0001J\b\u00102\u001a\u00020 H\u0002J\r\u00103\u001a\u00020 *\u00020\u0019H\u0096\u0001J\u0015\u00103\u001a\u00020 *\u00020\u00192\u0006\u0010!\u001a\u00020\u0018H\u0096\u0001R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0012\u001a\u00020\u0013X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u0018\u0012\u0004\u0012\u00020\u00190\u0017X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u001a\u0010\u001bR\u000e\u0010\u001c\u001a\u00020\u001dX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00064",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/favorite/bookmarkdelegate/BookmarkScreenDelegate;", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "Lbiz/i20/campuzcore/ng/model/ZalveroEventListener;", "parentComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "entityToBookmark", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;Lbiz/i20/data/database/object/EntityObject;)V", "bookmarkAvailable", "", "getBookmarkAvailable", "()Z", "bookmarker", "Lbiz/i20/campuzcore/ng/engine/component/favorite/EntityBookmarker;", "cb", "Landroid/widget/CompoundButton;", "checkChangeListener", "Landroid/widget/CompoundButton$OnCheckedChangeListener;", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "taggedDisposables", "", "", "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "utm", "Lbiz/i20/campuzcore/ng/engine/manager/UserTagManager;", "checkBookmarkStateRemotely", "dispose", "", "subscriptionTag", "noSubscriptionOrDisposed", "onBookmarkStatusDefinedRemotely", "status", "Lbiz/i20/campuzcore/ng/engine/component/favorite/StatusResponse;", "onCheckChanged", "isChecked", "onCreateView", "onEvent", "eventObject", "Lbiz/i20/campuzcore/ng/model/EventObject;", "onViewCreated", "release", "track", "disposable", "trackSubscription", "subscribe", "updateCheckState", "connect", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class BookmarkScreenDelegate implements RxTrackable {
   private CompoundButton checkBox;
   private final RxDisposableTracker compositeDisposable;
   private final CompoundButton.OnCheckedChangeListener checkChangeListener;
   private final EntityObject entityToBookmark;
   private final EntityBookmarker bookmarker;
   private final ViewComponent parentComponent;
   private final boolean bookmarkAvailable;
   private final UserTagManager userTagManager;

   public BookmarkScreenDelegate(ViewComponent parentComponent, EntityObject entityToBookmark) {
      Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
      Intrinsics.checkParameterIsNotNull(entityToBookmark, "entityToBookmark");
      this.compositeDisposable = new RxDisposableTracker();
      this.parentComponent = parentComponent;
      this.entityToBookmark = entityToBookmark;
      this.userTagManager = UserTagManager.Companion.getInstance();
      this.bookmarker = new EntityBookmarker(parentComponent);
      this.bookmarkAvailable = BookmarkUtils.instance.isBookmarkAvailableOnScreen(this.parentComponent, this.entityToBookmark.getType());
      this.checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            BookmarkScreenDelegate.this.onCheckChanged(isChecked);
         }
      };
   }

   private final io.reactivex.disposables.Disposable checkBookmarkStateRemotely() {
      Single<EntityResponse<StatusResponse>> statusRequest = ApiManager.Companion.getInstance().checkBookmarkStatus(this.entityToBookmark.getType(), this.entityToBookmark.getId());
      KProperty1 dataProperty = DataProperty.instance;
      Object mapper = dataProperty;
      if(dataProperty != null) {
         mapper = new FunctionMapper(dataProperty);
      }

      Single statusSingle = statusRequest.map((Function)mapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

      // Function reference to onBookmarkStatusDefinedRemotely.
      final class StatusHandler extends kotlin.jvm.internal.FunctionReference implements Function1 {
         StatusHandler(BookmarkScreenDelegate delegate) {
            super(1, delegate);
         }

         @Override
         public final String getName() {
            return "onBookmarkStatusDefinedRemotely";
         }

         public final void invoke(StatusResponse status) {
            Intrinsics.checkParameterIsNotNull(status, "p1");
            BookmarkScreenDelegate.this.onBookmarkStatusDefinedRemotely(status);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((StatusResponse)value);
            return Unit.INSTANCE;
         }

         @Override
         public final kotlin.reflect.KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(BookmarkScreenDelegate.class);
         }

         @Override
         public final String getSignature() {
            return "onBookmarkStatusDefinedRemotely(Lbiz/i20/campuzcore/ng/engine/component/favorite/StatusResponse;)V";
         }
      }

      StatusHandler statusHandler = new StatusHandler(this);
      io.reactivex.functions.Consumer onStatus = new FunctionConsumer(statusHandler);
      ErrorLogger errorLogger = ErrorLogger.instance;
      Object onError = errorLogger;
      if(errorLogger != null) {
         onError = new FunctionConsumer(errorLogger);
      }

      io.reactivex.disposables.Disposable disposable = statusSingle.subscribe(onStatus, (io.reactivex.functions.Consumer)onError);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current\u2026finedRemotely, Timber::e)");
      return disposable;
   }

   private final void onBookmarkStatusDefinedRemotely(StatusResponse status) {
      this.userTagManager.setBookmarked(this.entityToBookmark, status.getStatus());
      this.updateCheckState();
   }

   private final void onCheckChanged(boolean isChecked) {
      this.bookmarker.updateBookmark(this.entityToBookmark, isChecked);
      if(isChecked) {
         AlertManager.INSTANCE.showBookmarked();
      }

      Event event = EventFactory.INSTANCE.specialEntityUpdatedWithType(this.entityToBookmark.getId(), this.entityToBookmark.getType(), kotlin.collections.CollectionsKt.listOf("BOOKMARKED"));
      this.parentComponent.postToParent(event);
   }

   // The listener is detached while syncing so the programmatic change is not taken as a user toggle.
   private final void updateCheckState() {
      CompoundButton button = this.checkBox;
      if(button != null) {
         button.setOnCheckedChangeListener(null);
      }

      button = this.checkBox;
      if(button != null) {
         button.setChecked(this.userTagManager.isBookmarked(this.entityToBookmark));
      }

      button = this.checkBox;
      if(button != null) {
         button.setOnCheckedChangeListener(this.checkChangeListener);
      }

   }

   @Override
   public void addToComposite(io.reactivex.disposables.Disposable subscribe) {
      Intrinsics.checkParameterIsNotNull(subscribe, "subscribe");
      this.compositeDisposable.addToComposite(subscribe);
   }

   @Override
   public void dispose(String subscriptionTag) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      this.compositeDisposable.dispose(subscriptionTag);
   }

   @Override
   public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
      return this.compositeDisposable.getCompositeDisposable();
   }

   @Override
   public Map<String, io.reactivex.disposables.Disposable> getTaggedDisposables() {
      return this.compositeDisposable.getTaggedDisposables();
   }

   public final boolean getBookmarkAvailable() {
      return this.bookmarkAvailable;
   }

   public final void onViewCreated(CompoundButton cb) {
      Intrinsics.checkParameterIsNotNull(cb, "cb");
      this.checkBox = cb;
      ViewUtilsKt.setVisibleOrGone(cb, this.bookmarkAvailable);
      this.updateCheckState();
      this.untrack(this.checkBookmarkStateRemotely());
   }

   public final void onCreateView() {
      CompoundButton button = this.checkBox;
      if(button != null) {
         button.setOnCheckedChangeListener(this.checkChangeListener);
      }

   }

   public void onEvent(Event eventObject) {
      Intrinsics.checkParameterIsNotNull(eventObject, "eventObject");
      Object payload = eventObject.getPayload();
      if((payload instanceof FlaggedEntityFilter ? payload : null) != null) {
         FlaggedEntityFilter filter = (FlaggedEntityFilter)payload;
         if(filter.matches(this.entityToBookmark) && filter.getFlags().contains("BOOKMARKED")) {
            this.updateCheckState();
         }
      }

   }

   @Override
   public void untrack(io.reactivex.disposables.Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
      this.compositeDisposable.untrack(disposable);
   }

   @Override
   public io.reactivex.disposables.Disposable track(io.reactivex.disposables.Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      this.compositeDisposable.track(disposable);
      return disposable;
   }

   @Override
   public io.reactivex.disposables.Disposable trackSubscription(String subscriptionTag, io.reactivex.disposables.Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      this.compositeDisposable.trackSubscription(subscriptionTag, disposable);
      return disposable;
   }
}
