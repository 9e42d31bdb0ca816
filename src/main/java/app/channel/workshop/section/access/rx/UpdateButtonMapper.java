package app.channel.workshop.section.access.rx;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import com.app.core.ng.parser.NgWrapper;
import com.google.gson.m_2;

import io.reactivex.functions.Function;

/**
 * Parses an unwrapped update payload as a "channel" model and wraps it in an entity.
 */
final class UpdateButtonMapper<T, R> implements Function<m_2, EntityObject> {
    public static final UpdateButtonMapper INSTANCE = new UpdateButtonMapper<>();
    
    @Override
    public EntityObject apply(m_2 it) {
        DCEntityModel model = NgWrapper.Companion.getInstance().parse("channel", it);
        return new EntityObject(model);
    }
    
    UpdateButtonMapper() {
        super();
    }
}
