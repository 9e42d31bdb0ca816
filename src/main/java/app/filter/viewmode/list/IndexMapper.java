/*
 * Maps the Long indices from an interval stream to entries of a fixed list, so the list is walked
 * one element per tick.
 */
package app.filter.viewmode.list;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class IndexMapper<T, R> implements Function {
   final List list;

   public final ViewmodeListEntry mapIndex(Long it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Index 3 returns list.get(3), and an index at or past the list size throws, which
      // take(size) upstream prevents.
      return (ViewmodeListEntry)this.list.get((int)it.longValue());
   }

   IndexMapper(List list) {
      this.list = list;
   }

   @Override
   public Object apply(Object index) {
      return this.mapIndex((Long)index);
   }
}
