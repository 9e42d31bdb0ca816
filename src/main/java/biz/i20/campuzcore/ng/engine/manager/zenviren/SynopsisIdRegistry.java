/*
 * Contract for storing and resolving the remote id that belongs to a synopsis uuid.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import io.reactivex.Single;

public interface SynopsisIdRegistry {
   Single<Integer> getRemoteSynopsisId(String action, String synopsisUuid);

   void putRemoteSynopsisId(int remoteSynopsisId, String uuid);
}
