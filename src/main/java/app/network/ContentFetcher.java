/*
 * RxJava mapper that turns a ContentResponse into a Single of entity objects via ApiManager's
 * parseDataToEntitiesList, keyed by the path given at construction.
 */
package app.network;

import biz.i20.data.database.entity.EntityObject;

import event.settings.model.ContentResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class ContentFetcher<T, R> implements io.reactivex.functions.Function {
    final String path;

    ContentFetcher(String path) {
        this.path = path;
    }

    public final io.reactivex.Single<List<EntityObject>> fetchContent(ContentResponse instance) {
        Intrinsics.checkParameterIsNotNull(instance, "instance");
        // For path "news" the key passed is "content/news".
        return ApiManager.Companion.parseDataToEntitiesList(ApiManager.Companion, instance, "content/" + path);
    }

    @Override
    public Object apply(Object value) {
        return fetchContent((ContentResponse) value);
    }
}
