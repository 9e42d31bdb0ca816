/*
 * Maps entity id to EntityPair for a single type, in insertion order. Each Map override checks
 * that the key is an Integer, or that the value is an EntityPair, and then delegates to a named
 * method on the LinkedHashMap superclass. Keys of any other type return false, null or the given
 * default and never fail a cast.
 */
package app.entity.parser.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Entity pairs of one type, keyed by entity id. */
public final class EntityPairMap extends LinkedHashMap {
   @Override
   public final boolean containsKey(Object key) {
      // Only Integer keys match: a Long such as 5L, or a null key, returns false even when id 5 is
      // stored.
      if(key instanceof Integer) {
         return this.containsId((Integer)key);
      }
      return false;
   }

   @Override
   public final boolean containsValue(Object value) {
      if(value instanceof EntityPair) {
         return this.containsPair((EntityPair)value);
      }
      return false;
   }

   @Override
   public final Set<Map.Entry<Integer, EntityPair>> entrySet() {
      return this.entries();
   }

   public Set entries() {
      return super.entrySet();
   }

   @Override
   public final Object get(Object key) {
      if(key instanceof Integer) {
         return this.getPair((Integer)key);
      }
      return null;
   }

   public EntityPair getPair(Integer id) {
      return (EntityPair)super.get(id);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if(key instanceof Integer) {
         // A default that is not null and not an EntityPair fails this cast, even when the key is
         // an Integer.
         return this.getPairOrDefault((Integer)key, (EntityPair)defaultValue);
      }
      return defaultValue;
   }

   public EntityPair getPairOrDefault(Integer id, EntityPair pair) {
      return (EntityPair)super.getOrDefault(id, pair);
   }

   public int count() {
      return super.size();
   }

   public boolean containsId(Integer id) {
      return super.containsKey(id);
   }

   public boolean containsPair(EntityPair entity) {
      return super.containsValue(entity);
   }

   public EntityPair removePairById(Integer id) {
      return (EntityPair)super.remove(id);
   }

   public boolean removePair(Integer id, EntityPair pair) {
      return super.remove(id, pair);
   }

   public Set ids() {
      return super.keySet();
   }

   public Collection pairs() {
      return super.values();
   }

   @Override
   public final Object remove(Object key) {
      if(key instanceof Integer) {
         return this.removePairById((Integer)key);
      }
      return null;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      // Unlike containsKey and get, this accepts a null key and passes it on to the superclass.
      if((key == null || key instanceof Integer) && (value == null || value instanceof EntityPair)) {
         return this.removePair((Integer)key, (EntityPair)value);
      }
      return false;
   }

   @Override
   public final int size() {
      return this.count();
   }

   @Override
   public final Collection<EntityPair> values() {
      return this.pairs();
   }

   @Override
   public final Set<Integer> keySet() {
      return this.ids();
   }
}
