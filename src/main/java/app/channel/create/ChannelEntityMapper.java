package app.channel.create;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the createChannel response into a "channel" entity model; the untyped apply exists so Rx
 * can call it, and casts, so input that is neither a List nor an EntityResponse fails.
 * Turns a list of channels into their entities, keeping order; an empty list gives an empty list.
 */
final class ChannelEntityMapper<T, R> implements Function {
   public static final ChannelEntityMapper INSTANCE = new ChannelEntityMapper<>();

   public final DCEntityModel apply(EntityResponse<com.google.gson.JsonObject> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return ZalveroNgWrapper.Companion.getAppInstance().parseEntityOutside("channel", it.getData());
   }

    public final List<EntityObject> toEntities(List<Channel> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Iterable<Channel> channels = it;
        // Presize the list to the input size; 10 is the fallback for iterables of unknown size.
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
        for (Channel channel : channels) {
            entities.add(channel.getEntity());
        }
        return (List) entities;
    }

   @Override
   public Object apply(Object o) {
      // ChannelListComponent maps channel lists, ChannelCreateComponent the createChannel response.
      if (o instanceof List) {
         return toEntities((List) o);
      }
      return apply((EntityResponse) o);
   }
}
