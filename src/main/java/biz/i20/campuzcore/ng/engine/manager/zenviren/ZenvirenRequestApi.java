/*
 * Declares three RxJava calls, each emitting a single value: a key string, a Unit response for a
 * path, and one synopsis.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;

import rx.Response;

import io.reactivex.Single;

import kotlin.Unit;

public interface ZenvirenRequestApi {

    Single<String> fetchKey(int page, long size, long resultsLength, String sort);

    Single<Response<Unit>> fetchResponse(String path);

    Single<Synopsis> fetchEntry(String db, String entity);
}
