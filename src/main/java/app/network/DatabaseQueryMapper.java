/*
 * RxJava mapper that turns a stored ContentResponse and key into entity models through a default
 * ZalveroNgWrapper.
 */
package app.network;

import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.data.database.model.DCEntityModel;

import event.settings.model.ContentResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class DatabaseQueryMapper<T, R> implements io.reactivex.functions.Function {
    final ContentResponse instance;
    final String key;

    DatabaseQueryMapper(ContentResponse instance, String key) {
        this.instance = instance;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        return queryInstanceContent((ContentResponse) value);
    }

    public final List<DCEntityModel> queryInstanceContent(ContentResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The emitted argument is not used: the result depends only on the instance and key fixed
        // at construction, and a new wrapper is created on every call.
        return ZalveroNgWrapper.Companion.createDefault().mapJsonToEntities(instance, key);
    }
}
