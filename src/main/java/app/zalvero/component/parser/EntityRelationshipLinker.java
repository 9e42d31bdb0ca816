/*
 * Rebuilds the relationships between parsed entities from the "relationships" arrays in their raw
 * JSON. linkAllRelationships collects every pair in the shared EntityMap and keeps those whose raw
 * JSON has that key. It clears the relationships of each kept entity, then links each one in turn.
 * Targets are resolved through the realm and the same EntityMap passed to the constructor.
 */
package app.zalvero.component.parser;

import app.entity.parser.model.EntityMap;
import app.entity.parser.model.EntityPair;
import app.entity.parser.model.EntityPairMap;
import biz.i20.campuzcore.util.JsonObjectExtensionsKt;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EntityRelationshipLinker {
   private final Realm realm;
   private final EntityMap entityMap;

   private final boolean hasRelationships(EntityPair pair) {
      // Checks only that the key is present, so an entity whose key holds an empty array is still
      // cleared.
      return pair.getRaw().has("relationships");
   }

   private final void linkRelationships(EntityPair pair) {
      DCEntityModel sourceEntity = pair.getParsed();

      // Each relation object gives a target type, a list of target ids, a weight and a relType;
      // the ids are resolved to entities, and all of them go to createRelationToAll together with
      // the source entity.
      for (JsonObject relation : EntityJsonUtils.INSTANCE.extractObjectList(pair.getRaw(), "relationships")) {
         String type = JsonObjectExtensionsKt.getTypeOrEmpty(relation);
         List<Integer> identifiers = EntityJsonUtils.INSTANCE.extractIntList(relation, "identifiers");
         int weight = EntityJsonUtils.INSTANCE.extractInt(relation, "weight");
         List<DCEntityModel> relatedEntities = EntityJsonUtils.INSTANCE.getEntitiesByIds(this.realm, this.entityMap, type, identifiers);
         String relType = EntityJsonUtils.INSTANCE.extractString(relation, "relType");
         EntityJsonUtils.INSTANCE.createRelationToAll(this.realm, type, sourceEntity, relatedEntities, relType, weight);
      }

   }

   public final void linkAllRelationships() {
      Iterable<EntityPairMap> typeMaps = this.entityMap.getValues();
      Collection<Collection<EntityPair>> pairsByType = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeMaps, 10));

      for (EntityPairMap map : typeMaps) {
         pairsByType.add(map.values());
      }

      Iterable<EntityPair> allPairs = CollectionsKt.flatten(pairsByType);
      List<EntityPair> withRelationships = new ArrayList<>();

      for (EntityPair pair : allPairs) {
         // Entities without the key are neither cleared nor relinked here.
         if(this.hasRelationships(pair)) {
            withRelationships.add(pair);
         }
      }

      // Clear all existing relationships before relinking any of them
      Iterator<EntityPair> iterator = withRelationships.iterator();

      while(iterator.hasNext()) {
         iterator.next().getParsed().clearRelationships();
      }

      iterator = withRelationships.iterator();

      while(iterator.hasNext()) {
         this.linkRelationships(iterator.next());
      }

   }

   public EntityRelationshipLinker(Realm realm, EntityMap entityMap) {
      this.realm = realm;
      this.entityMap = entityMap;
   }
}
