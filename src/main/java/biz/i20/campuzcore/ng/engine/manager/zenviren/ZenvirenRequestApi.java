package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;

import rx.Response;

import i.e.y;

import kotlin.Unit;

public interface ZenvirenRequestApi {

    y<String> fetchKey(int page, long size, long resultsLength, String sort);

    /**
     * The body type is Unit, so only the response itself carries information.
     */
    y<Response<Unit>> fetchResponse(String path);

    y<Synopsis> fetchEntry(String db, String entity);
}
