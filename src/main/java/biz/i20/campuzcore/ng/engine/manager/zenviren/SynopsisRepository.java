/*
 * Adds to SynopsisManager observable access to the synopsis list and its load state, plus refresh
 * and clear commands.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;

import io.reactivex.Observable;

import java.util.List;

public interface SynopsisRepository extends SynopsisManager {
   void clearSynopses();

   Observable<List<Synopsis>> getSynopsesList();

   Observable<LoadState> getState();

   void refreshSynopses();
}
