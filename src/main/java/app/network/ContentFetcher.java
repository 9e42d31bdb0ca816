package app.network;

import biz.i20.data.database.entity.EntityObject;

import event.settings.model.ContentResponse;

import java.util.List;

import k.i0.d.Intrinsics;

/**
 * Parses entities from the "content/" + path section of the response. For example, path "news"
 * reads "content/news".
 */
final class ContentFetcher<T, R> implements i.e.h0.g_2 {
    final String path;

    ContentFetcher(String path) {
        this.path = path;
    }

    public final i.e.y<List<EntityObject>> fetchContent(ContentResponse instance) {
        Intrinsics.b(instance, "instance");
        return ApiManager.Companion.parseDataToEntitiesList(ApiManager.Companion, instance, "content/" + path);
    }

    @Override
    public Object a(Object value) {
        return fetchContent((ContentResponse) value);
    }
}
