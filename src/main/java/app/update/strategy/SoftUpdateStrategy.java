package app.update.strategy;

import app.access.filter.ContentManager;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import app.content.model.BaseContent;
import app.content.model.Content;
import app.content.model.InstanceContentDiff;
import app.engine.manager.ScreenManager;
import app.softupdate.instance.InstanceUpdateResolver;
import biz.i20.campuzcore.util.instancestorage.InstanceStorage;
import event.settings.model.DCInstance;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\f"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/updateprocessor/strategy/SoftUpdateStrategy;", "Lbiz/i20/campuzcore/ng/engine/manager/updateprocessor/strategy/AppUpdateStrategy;", "()V", "dispatchDiff", "Lio/reactivex/Completable;", "diff", "Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;", "fullInitializationCondition", "", "updateByNewInstance", "newInstance", "Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class SoftUpdateStrategy extends AppUpdateStrategy {
   @Override
   public io.reactivex.Completable updateByNewInstance(DCInstance newInstance) {
      Intrinsics.checkParameterIsNotNull(newInstance, "newInstance");
      DCInstance currentInstance = InstanceStorage.Companion.getInstance().getStoredInstance();
      BaseContent diffResult = InstanceUpdateResolver.INSTANCE.resolve(newInstance, currentInstance);
      io.reactivex.Completable result;
      if (diffResult instanceof Content) {
         result = AppUpdateStrategy.factory.resetAppWith(newInstance);
      } else if (diffResult instanceof InstanceContentDiff) {
         timber.log.Timber.tag("SoftUpdateStrategy").d("Различается только контент, обновляем мягко");
         InstanceStorage.Companion.getInstance().setStoredInstance(newInstance);
         result = this.dispatchDiff((InstanceContentDiff)diffResult);
      } else {
         result = io.reactivex.Completable.complete();
         Intrinsics.checkExpressionValueIsNotNull(result, "Completable.complete()");
      }

      return result;
   }

   @Override
   public boolean fullInitializationCondition() {
      return !ContentManager.Companion.hasDataInDb();
   }

   // Parses the diff, then applies it to the screens.
   private final io.reactivex.Completable dispatchDiff(InstanceContentDiff diff) {
      Single single = Single.just(diff).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      ParseDiffFunction parseFunction = new ParseDiffFunction(new ZalveroNgWrapper(ZalveroServerInfoStorage.INSTANCE.getCurrentServer()));
      single = single.doOnSuccess(new FunctionConsumer(parseFunction));
      UpdateDiffFunction updateFunction = new UpdateDiffFunction(ScreenManager.instance);
      io.reactivex.Completable result = single.doOnSuccess(new FunctionConsumer(updateFunction)).ignoreElement();
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(diff)\n      …\n        .ignoreElement()");
      return result;
   }
}
