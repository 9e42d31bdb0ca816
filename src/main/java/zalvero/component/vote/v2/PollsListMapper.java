/*
 * Shared RxJava mapping step that turns a poll list response into EntityObject wrappers. The raw
 * polls are parsed as entities of type "poll" by a default parser, and each parsed model is then
 * wrapped in a new EntityObject, keeping the parser's order.
 */
package zalvero.component.vote.v2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.broadcast.PollListResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

final class PollsListMapper implements Function {

    public final static PollsListMapper INSTANCE;

    public final List<EntityObject> toPollsList(PollListResponse response) {
        // Mask 4: the third argument is left to its default value.
        Iterable entities = ZalveroNgWrapper.parseEntitiesOutside$default(ZalveroNgWrapper.Companion.createDefault(), response.getPolls(), "poll", false, 4, null);
        // Capacity is the entity count when the parsed result is a collection, and 10 otherwise.
        Collection pollsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(((Iterable<?>)entities), 10));
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            Object model = iterator.next();
            // Each parsed element must be a DCEntityModel, or the cast throws.
            pollsList.add(new EntityObject(((DCEntityModel)model)));
        }
        return ((List)pollsList);
    }

    @Override
    public Object apply(Object value) {
        // The incoming value must be a PollListResponse.
        return this.toPollsList(((PollListResponse)value));
    }

    static {
        INSTANCE = new PollsListMapper();
    }
}
