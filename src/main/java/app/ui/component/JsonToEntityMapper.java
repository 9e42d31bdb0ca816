package app.ui.component;

import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.model.DCEntityModel;

import i.e.h0.Function;

import k.i0.d.Intrinsics;

/**
 * Parses server JSON as the entity type given at construction, so each instance serves one type.
 */
final class JsonToEntityMapper<T, R> implements Function<com.google.gson.m_2, DCEntityModel> {
    final String entityType;

    JsonToEntityMapper(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public final DCEntityModel apply(com.google.gson.m_2 json) {
        Intrinsics.b(json, "it");
        return ZalveroNgWrapper.Companion.getInstance().parseEntityOutside(this.entityType, json);
    }
}
