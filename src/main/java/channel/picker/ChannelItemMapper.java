/*
 * Maps the list of channels emitted by an RxJava stream to a list of their entity objects, one for
 * each channel and in the same order. A single shared, stateless INSTANCE serves every caller, and
 * its apply forwards to map.
 */
package channel.picker;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ChannelItemMapper<T, R> implements Function {
   public static final ChannelItemMapper INSTANCE = new ChannelItemMapper();

   @Override
   public Object apply(Object o) {
      return map((List)o);
   }

   // Converts every channel into its entity object.
   public final List<EntityObject> map(List<Channel> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Iterable channels = (Iterable)it;
      // The capacity is the input list's size, because a List is a Collection; the default of 10
      // applies only to iterables that are not collections.
      Collection entities = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10)));
      Iterator iterator = channels.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         entities.add(((Channel)item).getEntity());
      }

      return (List)entities;
   }
}
