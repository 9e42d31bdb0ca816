/*
 * Keeps an in-memory map from synopsis uuid to remote numeric id and returns lookups as
 * single-value streams, failing the stream when a uuid is unknown.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SynopsisIdMap implements SynopsisIdRegistry {
   /**
    * Insertion-ordered; a later put for the same uuid replaces the earlier id, and nothing
    * outlives this object.
    */
   private final Map<String, Integer> remoteSynopsisIds = new LinkedHashMap<>();

   @Override
   public Single<Integer> getRemoteSynopsisId(String action, String synopsisUuid) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      Intrinsics.checkParameterIsNotNull(synopsisUuid, "synopsisUuid");
      Integer remoteSynopsisId = this.remoteSynopsisIds.get(synopsisUuid);
      Single<Integer> result;
      if(remoteSynopsisId != null) {
         result = Single.just(remoteSynopsisId);
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(remoteSynopsisId)");
      } else {
         // The action text only feeds the message: action "delete" with uuid "x" gives "Cannot
         // delete: Could not find synopsis id for synopsis uuid x!".
         IllegalArgumentException error = new IllegalArgumentException("Cannot " + action + ": Could not find synopsis id for synopsis uuid " + synopsisUuid + '!');
         // The failure is delivered through the Single rather than thrown to the caller.
         result = Single.error(error);
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.error(IllegalArgu…is uuid $synopsisUuid!\"))");
      }

      return result;
   }

   @Override
   public void putRemoteSynopsisId(int remoteSynopsisId, String uuid) {
      Intrinsics.checkParameterIsNotNull(uuid, "uuid");
      Map<String, Integer> ids = this.remoteSynopsisIds;
      Integer id = Integer.valueOf(remoteSynopsisId);
      ids.put(uuid, id);
   }
}
