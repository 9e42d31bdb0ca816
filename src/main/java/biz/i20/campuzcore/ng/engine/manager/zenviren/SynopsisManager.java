/*
 * Contract for creating, editing, deleting and listing synopses. Callers always pass the local
 * uuid, and implementations resolve the server id themselves.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;
import rx.Response;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

/**
 * The user's synopses (video fragments). Screens know a synopsis by its local uuid; the manager
 * maps it to the id the server gave.
 */
public interface SynopsisManager {
   /**
    * Emits the uuid of the new synopsis.
    */
   Single<String> createSynopsis(int streamId, long synopsisStartTime, long synopsisLength, String description);

   Single<Synopsis> editSynopsis(String synopsisUuid, String description);

   /**
    * A failed delete is emitted as an error Response, not as a stream error.
    */
   Single<Response<Unit>> deleteSynopsis(String synopsisUuid);

   /**
    * An Observable rather than a Single, so the list can be emitted again as it changes.
    */
   Observable<List<Synopsis>> getSynopses();
}
