/*
 * Singleton RxJava mapper that passes a list of entity models through ContentManager's
 * filterAccessInRealm and emits the list that call returns.
 */
package app.network;

import app.access.filter.ContentManager;

import biz.i20.data.database.model.DCEntityModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class DataItemListMapper<T, R> implements io.reactivex.functions.Function {
    public static final DataItemListMapper INSTANCE = new DataItemListMapper<>();

    DataItemListMapper() {
    }

    @Override
    public Object apply(Object value) {
        // The raw apply only casts to List; element types are not checked here.
        return mapToDataList((List) value);
    }

    public final List<DCEntityModel> mapToDataList(List<? extends DCEntityModel> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ContentManager.Companion.filterAccessInRealm(it);
    }
}
