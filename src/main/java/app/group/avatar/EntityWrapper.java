package app.group.avatar;

import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EntityWrapper<T, R> implements Function {

    public static final EntityWrapper INSTANCE = new EntityWrapper<>();

    /**
     * The JSON is parsed as entity type "user", and the result is a new EntityObject rather than
     * the one given to loadUserEntity.
     */
    public final EntityObject wrapEntity(JsonObject it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new EntityObject(ZalveroNgWrapper.Companion.getAppInstance().parseEntityOutside("user", it));
    }

    @Override
    public Object apply(Object o) {
        return wrapEntity((JsonObject) o);
    }
}
