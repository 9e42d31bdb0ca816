/*
 * Converts a list of server DTOs into ZalveroInstanceInfo objects through
 * ZalveroInstanceInfo.Companion.byServerInfo, one per DTO and in the same order; it serves as an
 * RxJava map step on the instance list.
 */
package biz.i20.campuzcore.saas.datasource;

import biz.i20.campuzcore.saas.model.ZalveroInstanceDto;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class InstanceInfoListMapper<T, R> implements Function {
   public static final InstanceInfoListMapper INSTANCE;

   @Override
   public Object apply(Object o) {
      // The raw Function signature forces a cast, so input that is not a List throws
      // ClassCastException.
      return toSaasInstances((List) o);
   }

   public final List<ZalveroInstanceInfo> toSaasInstances(List<ZalveroInstanceDto> it) {
      ZalveroInstanceInfo.Companion companion = ZalveroInstanceInfo.Companion;
      // collectionSizeOrDefault returns the size for any Collection, so 3 DTOs presize the array
      // to 3, and an empty input yields an empty list.
      ArrayList<ZalveroInstanceInfo> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
      Iterator<ZalveroInstanceDto> iterator = it.iterator();

      while(iterator.hasNext()) {
         ZalveroInstanceDto item = iterator.next();
         ZalveroInstanceInfo info = companion.byServerInfo(item);
         list.add(info);
      }

      return list;
   }

   InstanceInfoListMapper() {
   }

   static {
      InstanceInfoListMapper mapper = new InstanceInfoListMapper();
      INSTANCE = mapper;
   }
}
