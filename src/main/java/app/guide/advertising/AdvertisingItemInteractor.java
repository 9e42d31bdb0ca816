package app.guide.advertising;

import app.broadcast.BannerResponse;
import app.data.result.ApiResult;
import app.engine.manager.ProgramSettingsManager;
import app.network.ApiException;
import app.network.ApiManager;
import app.paging.RxPagingUtilsKt;
import app.paging.ViewUtilsKt;
import app.rxtrackable.RxTrackableKt;
import app.ui.component.DCComponent;
import app.user.UserInfoResponse;

import biz.i20.campuzcore.util.ErrorReporter;

import i.e.e0.c.AndroidSchedulers;
import i.e.f0.Disposable;
import i.e.h0.Consumer;
import i.e.o0.BehaviorSubject;
import i.e.y;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import k.Metadata;
import k.Unit;
import k.d0.CollectionsKt;
import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Intrinsics;
import k.i0.d.Reflection;
import k.m0.KDeclarationContainer;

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
      y userInfoRequest = ApiManager.Companion.getInstance().getUserInfo().a(AndroidSchedulers.mainThread());
      Intrinsics.a(userInfoRequest, "ZalveroApiManager.current\u2026dSchedulers.mainThread())");
      y request = RxPagingUtilsKt.mapErrorsToNetworkException(userInfoRequest);
      Consumer<UserInfoResponse> onUserData = new Consumer<UserInfoResponse>() {
         @Override
         public final void accept(UserInfoResponse response) {
            AdvertisingItemInteractor interactor = AdvertisingItemInteractor.this;
            BannerResponse banners = bannerResponse;
            Intrinsics.a(response, "response");
            interactor.onUserDataObtain(banners, response);
         }
      };
      ErrorLogger errorLogger = ErrorLogger.INSTANCE;
      Disposable disposable = request.a(onUserData, errorLogger);
      Intrinsics.a(disposable, "ZalveroApiManager.current\u2026lertManager.error(err) })");
      RxTrackableKt.track(disposable, this.component);
   }

   public static final void invalidateBannersFor(AdvertisingItemInteractor interactor, BannerResponse bannerResponse) {
      interactor.invalidateBanners(bannerResponse);
   }

   private final void onUserDataObtain(BannerResponse bannerResponse, UserInfoResponse response) {
      ProgramSettingsManager settings = ProgramSettingsManager.Companion.getInstance();
      UserInfoResponse.UserInfo userInfo = response.getData();
      settings.setPayedPrograms(userInfo.getProgramPaid());
      settings.setAccessPrograms(userInfo.getProgramAccess());
      this.banners.clear();
      Iterator bannerIterator = CollectionsKt.a((Iterable)bannerResponse.getBanners(), (Comparator)(new BannerComparator())).iterator();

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
         this.banners.add(BannerResponse.Banner.Factory.createEmptyBanner(ViewUtilsKt.getAppContext()));
      }

      bannerResponse.setBanners(this.banners);
      this.currentBanners.b(new ApiResult(bannerResponse));
   }

   public static final void applyBannerResponseFor(AdvertisingItemInteractor interactor, BannerResponse bannerResponse, UserInfoResponse userInfoResponse) {
      interactor.onUserDataObtain(bannerResponse, userInfoResponse);
   }

   public final void refresh() {
      y bannersRequest = RxPagingUtilsKt.mapErrorsToNetworkException(ApiManager.Companion.getInstance().getBanners());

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
         public final KDeclarationContainer j() {
            return Reflection.a(AdvertisingItemInteractor.class);
         }

         public final void invalidateBanners(BannerResponse bannerResponse) {
            Intrinsics.b(bannerResponse, "p1");
            AdvertisingItemInteractor.invalidateBannersFor((AdvertisingItemInteractor)this.e_4, bannerResponse);
         }

         @Override
         public final String a() {
            return "invalidateBanners";
         }

         @Override
         public final String l() {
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
         public final KDeclarationContainer j() {
            return Reflection.a(AdvertisingItemInteractor.class);
         }

         public final void onBannersObtainError(Throwable error) {
            Intrinsics.b(error, "p1");
            AdvertisingItemInteractor.onBannersObtainErrorFor((AdvertisingItemInteractor)this.e_4, error);
         }

         @Override
         public final String a() {
            return "onBannersObtainError";
         }

         @Override
         public final String l() {
            return "onBannersObtainError(Ljava/lang/Throwable;)V";
         }
      }

      BannersErrorReference errorReference = new BannersErrorReference(this);
      Disposable disposable = bannersRequest.a(onBanners, new FunctionConsumer(errorReference));
      Intrinsics.a(disposable, "ZalveroApiManager.current\u2026, ::onBannersObtainError)");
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
      Intrinsics.b(component, "component");
      this.component = component;
      BehaviorSubject initialBanners = BehaviorSubject.createDefault(new ApiResult(new BannerResponse()));
      Intrinsics.a(initialBanners, "BehaviorSubject.createDe\u2026el(BannerListResponse()))");
      this.currentBanners = initialBanners;
      this.banners = new ArrayList<>();
   }
}
