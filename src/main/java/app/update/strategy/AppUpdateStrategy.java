package app.update.strategy;

import app.engine.manager.ImageProcessor;
import app.network.ApiManager;
import app.softupdate.SoftUpdateManager;
import biz.i20.campuzcore.util.instancestorage.TemporaryInstanceStorage;
import event.settings.model.DCInstance;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;

@Metadata(
   d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b&\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000b\u001a\u00020\fH&J\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000eJ\u0012\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\u000eJ\u0006\u0010\u0012\u001a\u00020\u0013J\u0010\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u0011H&R\u0014\u0010\u0003\u001a\u00020\u0004X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\bX\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0017"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/updateprocessor/strategy/AppUpdateStrategy;", "", "()V", "api", "Lbiz/i20/campuzcore/network/ZalveroApiManager;", "getApi", "()Lbiz/i20/campuzcore/network/ZalveroApiManager;", "imageProcessor", "Lbiz/i20/campuzcore/ng/engine/manager/ImageProcessor;", "getImageProcessor", "()Lbiz/i20/campuzcore/ng/engine/manager/ImageProcessor;", "fullInitializationCondition", "", "loadAndSaveImages", "Lio/reactivex/Single;", "requestProjectInfo", "Lretrofit2/Response;", "Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "tryToUpdate", "Lio/reactivex/Completable;", "updateByNewInstance", "newInstance", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public abstract class AppUpdateStrategy {
   public static final StrategyFactory factory = new StrategyFactory(null);
   private final ApiManager api;
   private final ImageProcessor imageProcessor;

   public AppUpdateStrategy() {
      this.api = ApiManager.Companion.getInstance();
      this.imageProcessor = ImageProcessor.Companion.getInstance();
   }

   protected final ImageProcessor getImageProcessor() {
      return this.imageProcessor;
   }

   protected final ApiManager getApi() {
      return this.api;
   }

   // Emits true when new static images were downloaded and saved.
   public final Single<Boolean> loadAndSaveImages() {
      Single images = this.imageProcessor.download().map(new Function() {
         @Override
         public Object apply(Object response) {
            return this.handleDownload((Response) response);
         }

         public final boolean handleDownload(Response response) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            ResponseBody body = (ResponseBody)response.body();
            boolean result = false;
            if (response.code() == 200 && body != null) {
               AppUpdateStrategy.this.getImageProcessor().saveToDisk(body);
               AppUpdateStrategy.this.getApi().handleResponse(response);
               result = true;
            }

            return result;
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(images, "imageProcessor.download(\u2026lse\n          }\n        }");
      return images;
   }

   public final Single<Response<DCInstance>> requestProjectInfo() {
      return ApiManager.Companion.getInstance().loadInstance();
   }

   // Restarts for new images; otherwise checks project/info for a new instance.
   public final io.reactivex.Completable tryToUpdate() {
      io.reactivex.Completable update = this.loadAndSaveImages().flatMapCompletable(new Function<Boolean, CompletableSource>() {
         @Override
         public final CompletableSource apply(Boolean imagesUpdated) {
            io.reactivex.Completable next;
            Intrinsics.checkParameterIsNotNull(imagesUpdated, "imagesUpdated");
            if (imagesUpdated) {
               timber.log.Timber.tag("UpdateStrategy").d("Обновились статик картинки");
               next = AppUpdateStrategy.factory.resetAppForImages();
            } else {
               timber.log.Timber.tag("UpdateStrategy").d("Cтатик картинки не обновились, проверяем project/info");
               next = AppUpdateStrategy.this.requestProjectInfo().flatMapCompletable(new Function<Response<DCInstance>, CompletableSource>() {
                  @Override
                  public final CompletableSource apply(Response<DCInstance> response) {
                     Intrinsics.checkParameterIsNotNull(response, "response");
                     DCInstance instance = response.body();
                     io.reactivex.Completable inner;
                     if (instance == null) {
                        timber.log.Timber.tag("UpdateStrategy").d("Инстанс не обновился");
                        inner = io.reactivex.Completable.complete();
                     } else {
                        timber.log.Timber.tag("UpdateStrategy").d("Инстанс обновился");
                        AppUpdateStrategy.this.getApi().handleResponse(response);
                        inner = AppUpdateStrategy.this.updateByNewInstance(instance);
                     }

                     return inner;
                  }
               });
            }

            return next;
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(update, "loadAndSaveImages()\n    \u2026  }\n          }\n        }");
      return update;
   }

   public abstract io.reactivex.Completable updateByNewInstance(DCInstance newInstance);

   public abstract boolean fullInitializationCondition();

   @Metadata(
      d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t\u00a8\u0006\n"},
      d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/updateprocessor/strategy/AppUpdateStrategy$Companion;", "", "()V", "defineStrategy", "Lbiz/i20/campuzcore/ng/engine/manager/updateprocessor/strategy/AppUpdateStrategy;", "resetAppForImages", "Lio/reactivex/Completable;", "resetAppWith", "newInstance", "Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "campuzcore_release"},
      mv = {1, 1, 16}
   )
   public static final class StrategyFactory {
      public final AppUpdateStrategy defineStrategy() {
         return SoftUpdateManager.Companion.getCurrent().isEnabled() ? (AppUpdateStrategy)(new SoftUpdateStrategy()) : (AppUpdateStrategy)(new HardUpdateStrategy());
      }

      public final io.reactivex.Completable resetAppWith(DCInstance newInstance) {
         Intrinsics.checkParameterIsNotNull(newInstance, "newInstance");
         timber.log.Timber.tag("UpdateStrategy").d("Перезагружаем приложение");
         TemporaryInstanceStorage.companion.getCurrent().setTemporaryInstance(newInstance);
         io.reactivex.Completable restart = Single.just(newInstance).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSuccess(RestartAfterInstanceAction.INSTANCE).ignoreElement();
         Intrinsics.checkExpressionValueIsNotNull(restart, "Single.just(newInstance)…        }.ignoreElement()");
         return restart;
      }

      public final io.reactivex.Completable resetAppForImages() {
         timber.log.Timber.tag("UpdateStrategy").d("Перезагружаем приложение из-за новых картинок");
         io.reactivex.Completable restart = Single.just(1).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSuccess(RestartAfterImagesAction.INSTANCE).ignoreElement();
         Intrinsics.checkExpressionValueIsNotNull(restart, "Single.just(1)\n         …        }.ignoreElement()");
         return restart;
      }

      private StrategyFactory() {
      }

      public StrategyFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
