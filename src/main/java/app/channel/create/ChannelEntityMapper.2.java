package app.channel.create;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a list of channels into their entities, keeping order; an empty list gives an empty list.
 */
final class ChannelEntityMapper<T, R> implements Function {
    public static final ChannelEntityMapper INSTANCE = new ChannelEntityMapper();

    @Override
    public Object apply(Object o) {
        return toEntities((List) o);
    }

    public final List<EntityObject> toEntities(List<Channel> it) {
        Intrinsics.b(it, "it");
        Iterable<Channel> channels = it;
        // Presize the list to the input size; 10 is the fallback for iterables of unknown size.
        Collection entities = new ArrayList(CollectionsKt.a(channels, 10));
        for (Channel channel : channels) {
            entities.add(channel.getEntity());
        }
        return (List) entities;
    }
}
