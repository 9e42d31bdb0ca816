package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;
import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import rx.Response;

import io.reactivex.Single;

import java.util.UUID;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J,\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000b2\u0006\u0010\r\u001a\u00020\u0007J\u001a\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u00062\u0006\u0010\u0011\u001a\u00020\tJ\u001c\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\u00062\u0006\u0010\u0011\u001a\u00020\t2\u0006\u0010\r\u001a\u00020\u0007J\u0014\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00130\u00062\u0006\u0010\u0015\u001a\u00020\tR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/zenviren/RemoteSynopsisManager;", "", "apiManager", "Lbiz/i20/campuzcore/network/ZenvirenApiManager;", "(Lbiz/i20/campuzcore/network/ZenvirenApiManager;)V", "createSynopsis", "Lio/reactivex/Single;", "", "streamId", "", "synopsisStartTime", "", "synopsisLength", "description", "deleteSynopsis", "Lbiz/i20/ellero/base/model/Response;", "", "synopsisId", "editSynopsis", "Lbiz/i20/campuzcore/model/synopsis/Synopsis;", "getSynopsis", "remoteSynopsisId", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class RemoteSynopsisManager {
   private final ZenvirenApiManager apiManager;

   public RemoteSynopsisManager(ZenvirenApiManager apiManager) {
      Intrinsics.checkParameterIsNotNull(apiManager, "apiManager");
      this.apiManager = apiManager;
   }

   public final Single<String> createSynopsis(int streamId, long synopsisStartTime, long synopsisLength, String description) {
      Intrinsics.checkParameterIsNotNull(description, "description");
      String uuid = UUID.randomUUID().toString();
      Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
      Single created = ThrowErrorsKt.throwErrorsIfExists(this.apiManager.createFragment(uuid, streamId, synopsisStartTime, synopsisLength, null, description)).map(new UuidMapper(uuid));
      Intrinsics.checkExpressionValueIsNotNull(created, "apiManager\n        .crea…s()\n        .map { uuid }");
      return created;
   }

   public final Single<Response<Unit>> deleteSynopsis(int synopsisId) {
      Single deleted = ThrowErrorsKt.throwErrorsIfExists(this.apiManager.deleteFragment(synopsisId)).map(DeleteResponseMapper.INSTANCE).onErrorReturn(ErrorResponseMapper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(deleted, "apiManager\n        .dele…rn { Response.error(it) }");
      return deleted;
   }

   public final Single<Synopsis> editSynopsis(int synopsisId, String description) {
      Intrinsics.checkParameterIsNotNull(description, "description");
      return this.apiManager.editFragment(synopsisId, null, description);
   }
}
