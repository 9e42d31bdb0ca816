/*
 * Parses a server JSON object into an entity model using the entity type given at construction,
 * through the shared parser instance.
 */
package app.ui.component;

import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.model.DCEntityModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class JsonToEntityMapper<T, R> implements Function<com.google.gson.JsonObject, DCEntityModel> {
    /**
     * Captured when the request is built, so each reply is parsed as the type that was requested.
     */
    final String entityType;

    JsonToEntityMapper(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public final DCEntityModel apply(com.google.gson.JsonObject json) {
        Intrinsics.checkParameterIsNotNull(json, "it");
        return ZalveroNgWrapper.Companion.getInstance().parseEntityOutside(this.entityType, json);
    }
}
