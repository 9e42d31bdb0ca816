package app.guide.advertising;

import app.broadcast.BannerResponse;
import app.platform.core.util.result.ApiResult;
import app.engine.manager.ZenvirenSettingsManager;
import app.network.ApiException;
import app.network.ApiManager;
import app.paging.ErrorMappingKt;
import app.paging.ViewUtilsKt;
import app.rxtrackable.RxTrackableKt;
import app.ui.component.DCComponent;
import app.user.UserInfoResponse;

import biz.i20.campuzcore.util.ErrorReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(
   d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\u0012\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u000fJ\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\rH\u0002J\u0010\u0010\u0013\u001a\u00020\u00112\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0018\u0010\u0016\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\r2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0006\u0010\u0019\u001a\u00020\u0011R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004¢\u0006\u0002\n\u0000R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\b\u0010\tR\u001a\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u000bX\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u001a"},
   d2 = {"Lbiz/i20/campuzcore/ui/adapter/advertising/AdvertisingItemInteractor;", "", "component", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "banners", "", "Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse$Banner;", "getComponent", "()Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "currentBanners", "Lio/reactivex/subjects/BehaviorSubject;", "Lbiz/i20/campuzcore/base/model/ObservableModel;", "Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse;", "getBanners", "Lio/reactivex/Observable;", "invalidateBanners", "", "bannerResponse", "onBannersObtainError", "err", "", "onUserDataObtain", "response", "Lbiz/i20/data/ng/model/server/UserInfoResponse;", "refresh", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class AdvertisingItemInteractor {
   private final BehaviorSubject<ApiResult<BannerResponse>> currentBanners;
   private final List<BannerResponse.Banner> banners;
   private final DCComponent component;

   private final void invalidateBanners(final BannerResponse bannerResponse) {
      Single userInfoRequest = ApiManager.Companion.getInstance().getUserInfo().observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(userInfoRequest, "ZalveroApiManager.current\u2026dSchedulers.mainThread())");
      Single request = ErrorMappingKt.mapErrorsToNetworkException(userInfoRequest);
      Consumer<UserInfoResponse> onUserData = new Consumer<UserInfoResponse>() {
         @Override
         public final void accept(UserInfoResponse response) {
            AdvertisingItemInteractor interactor = AdvertisingItemInteractor.this;
            BannerResponse banners = bannerResponse;
            Intrinsics.checkExpressionValueIsNotNull(response, "response");
            interactor.onUserDataObtain(banners, response);
         }
      };
      ErrorLogger errorLogger = ErrorLogger.INSTANCE;
      Disposable disposable = request.subscribe(onUserData, errorLogger);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current\u2026lertManager.error(err) })");
      RxTrackableKt.track(disposable, this.component);
   }

   public static final void invalidateBannersFor(AdvertisingItemInteractor interactor, BannerResponse bannerResponse) {
      interactor.invalidateBanners(bannerResponse);
   }

   private final void onUserDataObtain(BannerResponse bannerResponse, UserInfoResponse response) {
      ZenvirenSettingsManager settings = ZenvirenSettingsManager.Companion.getInstance();
      UserInfoResponse.UserInfo userInfo = response.getData();
      settings.setPayedPrograms(userInfo.getProgramPaid());
      settings.setAccessPrograms(userInfo.getProgramAccess());
      this.banners.clear();
      Iterator bannerIterator = CollectionsKt.sortedWith((Iterable)bannerResponse.getBanners(), (Comparator)(new BannerComparator())).iterator();

      while(bannerIterator.hasNext()) {
         BannerResponse.Banner banner = (BannerResponse.Banner)bannerIterator.next();
         boolean hasAccess = response.getData().getProgramAccess().contains(banner.getProgram());
         boolean isPaid = settings.getPayedPrograms().contains(banner.getProgram());
         String accessType = banner.getProgramAccessType();
         int accessTypeHash = accessType.hashCode();
         // the hash codes stand for "access", "access_only", "" and "paid"
         if (accessTypeHash != -1423461020) {
            if (accessTypeHash != -1032527449) {
               if (accessTypeHash != 0) {
                  if (accessTypeHash != 3433164 || !accessType.equals("paid")) {
                     hasAccess = false;
                  } else {
                     hasAccess = isPaid;
                  }
               } else if (!accessType.equals("")) {
                  hasAccess = false;
               } else {
                  hasAccess = true;
               }
            } else if (!accessType.equals("access_only") || !hasAccess || isPaid) {
               hasAccess = false;
            }
         } else if (!accessType.equals("access")) {
            hasAccess = false;
         }

         if (hasAccess) {
            this.banners.add(banner);
         }
      }

      if (this.banners.isEmpty()) {
         this.banners.add(BannerResponse.Banner.factory.createDefault(ViewUtilsKt.getAppContext()));
      }

      bannerResponse.setBanners(this.banners);
      this.currentBanners.onNext(new ApiResult(bannerResponse));
   }

   public static final void applyBannerResponseFor(AdvertisingItemInteractor interactor, BannerResponse bannerResponse, UserInfoResponse userInfoResponse) {
      interactor.onUserDataObtain(bannerResponse, userInfoResponse);
   }

   /** The banners to show: the last list published (an empty response at first). */
   public final io.reactivex.Observable<ApiResult<BannerResponse>> getBanners() {
      return this.currentBanners.hide();
   }

   public final void refresh() {
      Single bannersRequest = ErrorMappingKt.mapErrorsToNetworkException(ApiManager.Companion.getInstance().getBanners());

      final class InvalidateBannersReference extends FunctionReference implements Function1 {
         InvalidateBannersReference(AdvertisingItemInteractor interactor) {
            super(1, interactor);
         }

         @Override
         public Object invoke(Object value) {
            this.invalidateBanners((BannerResponse)value);
            return Unit.INSTANCE;
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AdvertisingItemInteractor.class);
         }

         public final void invalidateBanners(BannerResponse bannerResponse) {
            Intrinsics.checkParameterIsNotNull(bannerResponse, "p1");
            AdvertisingItemInteractor.invalidateBannersFor((AdvertisingItemInteractor)this.receiver, bannerResponse);
         }

         @Override
         public final String getName() {
            return "invalidateBanners";
         }

         @Override
         public final String getSignature() {
            return "invalidateBanners(Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse;)V";
         }
      }

      InvalidateBannersReference invalidateReference = new InvalidateBannersReference(this);
      FunctionConsumer onBanners = new FunctionConsumer(invalidateReference);

      final class BannersErrorReference extends FunctionReference implements Function1 {
         BannersErrorReference(AdvertisingItemInteractor interactor) {
            super(1, interactor);
         }

         @Override
         public Object invoke(Object value) {
            this.onBannersObtainError((Throwable)value);
            return Unit.INSTANCE;
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AdvertisingItemInteractor.class);
         }

         public final void onBannersObtainError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "p1");
            AdvertisingItemInteractor.onBannersObtainErrorFor((AdvertisingItemInteractor)this.receiver, error);
         }

         @Override
         public final String getName() {
            return "onBannersObtainError";
         }

         @Override
         public final String getSignature() {
            return "onBannersObtainError(Ljava/lang/Throwable;)V";
         }
      }

      BannersErrorReference errorReference = new BannersErrorReference(this);
      Disposable disposable = bannersRequest.subscribe(onBanners, new FunctionConsumer(errorReference));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current\u2026, ::onBannersObtainError)");
      RxTrackableKt.track(disposable, this.component);
   }

   public static final void onBannersObtainErrorFor(AdvertisingItemInteractor interactor, Throwable throwable) {
      interactor.onBannersObtainError(throwable);
   }

   private final void onBannersObtainError(Throwable error) {
      if (error instanceof ApiException) {
         Throwable cause = ((ApiException)error).getThrowable();
         if (cause != null) {
            ErrorReporter.reportThrowable(cause);
         }
      }

   }

   public AdvertisingItemInteractor(DCComponent component) {
      Intrinsics.checkParameterIsNotNull(component, "component");
      this.component = component;
      BehaviorSubject initialBanners = BehaviorSubject.createDefault(new ApiResult(new BannerResponse()));
      Intrinsics.checkExpressionValueIsNotNull(initialBanners, "BehaviorSubject.createDe\u2026el(BannerListResponse()))");
      this.currentBanners = initialBanners;
      this.banners = new ArrayList<>();
   }
}
