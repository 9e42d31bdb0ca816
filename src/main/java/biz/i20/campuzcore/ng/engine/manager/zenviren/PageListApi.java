package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;

import io.reactivex.Single;

import java.util.List;

public interface PageListApi {

    /**
     * Emits one page of synopses: at most limit of them, skipping the first offset.
     */
    Single<List<Synopsis>> fetchPage(int limit, int offset);
}
