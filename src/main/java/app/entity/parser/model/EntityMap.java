/*
 * Stores parsed entities with their raw JSON on two levels: the outer map holds one EntityPairMap
 * per type name, and each inner map holds EntityPair values by id. Callers fill it through
 * putEntity, which creates the inner map for a type the first time it is used, and read it back
 * through getParsedEntity or getAllEntities. Each Map override checks the type of the key or
 * value, then delegates to a named method on the LinkedHashMap superclass. Iteration follows the
 * order in which types, then ids, were inserted.
 */
package app.entity.parser.model;

import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Entity pairs grouped by type name, then by id. */
public final class EntityMap extends LinkedHashMap {
   @Override
   public final boolean containsKey(Object key) {
      // A null key passes this check and is looked up as a null type name, while an Integer key
      // returns false without touching the map.
      if(key == null || key instanceof String) {
         return this.containsType((String)key);
      }
      return false;
   }

   public final boolean contains(String type) {
      return this.containsKey(type);
   }

   @Override
   public final boolean containsValue(Object value) {
      if(value instanceof EntityPairMap) {
         return this.containsMap((EntityPairMap)value);
      }
      return false;
   }

   @Override
   public final Set<Map.Entry<String, EntityPairMap>> entrySet() {
      return this.entries();
   }

   public Set entries() {
      return super.entrySet();
   }

   @Override
   public final Object get(Object key) {
      if(key == null || key instanceof String) {
         return this.getType((String)key);
      }
      return null;
   }

   public EntityPairMap getType(String type) {
      return (EntityPairMap)super.get(type);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if(key == null || key instanceof String) {
         return this.getTypeOrDefault((String)key, (EntityPairMap)defaultValue);
      }
      return defaultValue;
   }

   public EntityPairMap getTypeOrDefault(String type, EntityPairMap pair) {
      return (EntityPairMap)super.getOrDefault(type, pair);
   }

   public int count() {
      return super.size();
   }

   public boolean containsType(String type) {
      return super.containsKey(type);
   }

   public boolean containsMap(EntityPairMap entity) {
      return super.containsValue(entity);
   }

   public EntityPairMap removeType(String type) {
      return (EntityPairMap)super.remove(type);
   }

   public boolean removeEntry(String type, EntityPairMap pair) {
      return super.remove(type, pair);
   }

   public Set typeNames() {
      return super.keySet();
   }

   public final Collection<EntityPairMap> getValues() {
      Collection<EntityPairMap> values = this.values();
      return values;
   }

   public Collection typeMaps() {
      return super.values();
   }

   /**
    * Returns the existing inner map, or stores and returns a new empty one, so two calls with the
    * same type share one EntityPairMap.
    */
   public final EntityPairMap getOrCreate(String type) {
      EntityPairMap map = (EntityPairMap)this.get(type);
      if(map == null) {
         map = new EntityPairMap();
         this.put(type, map);
      }

      return map;
   }

   public final DCEntityModel getParsedEntity(String type, int id) {
      // Goes through getOrCreate, so looking up an unknown type leaves an empty map for it behind;
      // the int id is boxed to Integer, the only key type EntityPairMap.get accepts.
      EntityPair pair = (EntityPair)this.getOrCreate(type).get(id);
      return pair != null ? pair.getParsed() : null;
   }

   public final void putEntity(String type, DCEntityModel parsed, JsonObject raw) {
      // Keyed by the parsed entity's id, so a second entity with the same type and id replaces the
      // first pair.
      this.getOrCreate(type).put(parsed.getId(), new EntityPair(parsed, raw));
   }

   @Override
   public final boolean remove(Object key, Object value) {
      if((key == null || key instanceof String) && (value == null || value instanceof EntityPairMap)) {
         return this.removeEntry((String)key, (EntityPairMap)value);
      }
      return false;
   }

   public final List<DCEntityModel> getAllEntities() {
      Iterable<EntityPairMap> typeMaps = this.values();
      ArrayList<EntityPair> pairs = new ArrayList<>();

      for (EntityPairMap map : typeMaps) {
         CollectionsKt.addAll(pairs, map.values());
      }

      // Because pairs is a Collection, the capacity is its size; for example, types holding 3 and
      // 2 pairs give a list of 5, ordered type by type.
      ArrayList<DCEntityModel> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));

      for (EntityPair pair : pairs) {
         entities.add(pair.getParsed());
      }

      return entities;
   }

   @Override
   public final Object remove(Object key) {
      if(key == null || key instanceof String) {
         return this.removeType((String)key);
      }
      return null;
   }

   @Override
   public final int size() {
      return this.count();
   }

   @Override
   public final Set<String> keySet() {
      return this.typeNames();
   }

   @Override
   public final Collection<EntityPairMap> values() {
      return this.typeMaps();
   }
}
