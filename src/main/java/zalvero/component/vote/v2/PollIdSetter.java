/*
 * Shared RxJava consumer that copies each poll entity's own id into its "pollId" field.
 */
package zalvero.component.vote.v2;

import java.util.Iterator;
import java.util.List;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Consumer;

final class PollIdSetter implements Consumer {

    public final static PollIdSetter INSTANCE;

    /**
     * Changes the entities in place; an empty list changes nothing, and a null list throws at
     * iterator().
     */
    public final void setPollIds(List<EntityObject> pollsList) {
        Iterator iterator = pollsList.iterator();
        while (iterator.hasNext()) {
            Object poll = iterator.next();
            ((EntityObject)poll).put("pollId", Integer.valueOf(((EntityObject)poll).getId()));
        }
    }

    @Override
    public void accept(Object value) {
        // The value must be a list of EntityObject, or the cast fails.
        this.setPollIds(((List<EntityObject>)value));
    }

    static {
        INSTANCE = new PollIdSetter();
    }
}
