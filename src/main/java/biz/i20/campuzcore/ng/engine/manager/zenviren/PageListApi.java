package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;

import io.reactivex.Single;

import java.util.List;

public interface PageListApi {

    /**
     * Emits one page of synopses for the given user and page number.
     */
    Single<List<Synopsis>> fetchPage(int userId, int page);
}
