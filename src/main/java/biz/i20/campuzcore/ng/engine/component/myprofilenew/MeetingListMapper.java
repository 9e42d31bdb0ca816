/*
 * An RxJava mapping step that turns a list response of JSON objects into EntityObject wrappers.
 * The data list is parsed as meeting entities with the default parser, and each parsed model is
 * wrapped in order. An empty data list yields an empty list.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import app.zalvero.component.parser.ZalveroNgWrapper;

import app.network.response.ListResponse;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class MeetingListMapper<T, R> implements Function {
    public static final MeetingListMapper instance = new MeetingListMapper();

    @NotNull
    public final List<EntityObject> mapMeetings(@NotNull ListResponse<JsonObject> response) {
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "it");
            throw new NullPointerException();
        } else {
            Iterable entities = ZalveroNgWrapper.parseEntitiesOutside$default(ZalveroNgWrapper.Companion.createDefault(), response.getDataList(), "meeting", false, 4, null);
            // Presizes the list to the parsed count when the result is a collection, otherwise to
            // 10.
            Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10)));
            Iterator iterator = entities.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                // Each parsed item must be a DCEntityModel; anything else throws a
                // ClassCastException.
                result.add(new EntityObject((DCEntityModel)item));
            }

            return (List)result;
        }
    }

    @NotNull
    @Override
    public Object apply(@NotNull Object value) {
        // Entry point for RxJava; the value must be a ListResponse.
        return this.mapMeetings((ListResponse)value);
    }

}
