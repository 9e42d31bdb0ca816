/*
 * Applies a content diff to the Realm in a fixed order: deletions, then creations, then updates,
 * then relationship linking, and last a write of the parser's entity map. New entities are parsed
 * by an EntityParser built on shared ActionParser and NoteLinker instances and stored with
 * insertOrUpdate. Updates only change models already stored under the same type and id. Deletes
 * run before creations, so an entity listed both for deletion and for creation ends up stored.
 */
package app.sync.parse;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.JsonObjectExtensionsKt;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import app.access.filter.ContentManager;
import app.zalvero.component.parser.ActionParser;
import app.zalvero.component.parser.EntityParser;
import app.zalvero.component.parser.EntityRelationshipLinker;
import app.zalvero.component.parser.FunctionsUpdater;
import app.zalvero.component.parser.NoteLinker;
import app.content.model.InstanceContentDiff;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies incremental changes from instance compare result
 */
public final class CompareResultApplier extends RealmTransaction {
   private final AppInstance appInstance;
   private final ActionParser adopter;
   private final NoteLinker contentParser;
   private final EntityParser entityParser;

   public CompareResultApplier(AppInstance appInstance, Realm realm) {
      super(realm);
      Intrinsics.checkParameterIsNotNull(appInstance, "appInstance");
      Intrinsics.checkParameterIsNotNull(realm, "realm");
      this.appInstance = appInstance;
      this.adopter = new ActionParser(realm);
      this.contentParser = new NoteLinker(this.appInstance, realm);
      this.entityParser = new EntityParser(this.appInstance, realm, this.adopter, this.contentParser);
   }

   /**
    * Parses the new entities with no tracking URL and inserts or updates all of the resulting
    * models in one call.
    */
   private final void bindEntities(List<JsonObject> entities) {
      this.getRealm().insertOrUpdate(this.entityParser.parseEntities(entities, null));
   }

   private final void deleteEntities(List<JsonObject> entities) {
      Collection typeCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)entities, 10));
      Iterator<JsonObject> typeIterator = entities.iterator();

      while(typeIterator.hasNext()) {
         typeCollection.add(JsonObjectExtensionsKt.getTypeOrEmpty(typeIterator.next()));
      }

      List<String> types = CollectionsKt.distinct(typeCollection);
      // ids is built in the same order as entities, so ids.get(i) in the loop below is the id of
      // entities.get(i).
      ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)entities, 10));
      Iterator<JsonObject> idIterator = entities.iterator();

      while(idIterator.hasNext()) {
         ids.add(JsonObjectExtensionsKt.getIdOrZero(idIterator.next()));
      }

      // The stored entities matching each entity's own type and id are removed.
      for (int i = 0; i < entities.size(); i++) {
         // Queries one type and one id at a time, and every model the query returns is deleted,
         // not only the first.
         for (DCEntityModel model : ContentManager.Companion.getModels(this.getRealm(), CollectionsKt.listOf(JsonObjectExtensionsKt.getTypeOrEmpty(entities.get(i))), CollectionsKt.listOf(ids.get(i)))) {
            model.deleteFromRealm(this.getRealm());
         }
      }
   }

   /**
    * Updates functions for the whole batch first, then updates each entity whose type and id
    * resolve to a stored model; an entity with no stored model is skipped, not created.
    */
   private final void linkEntities(List<JsonObject> updatedEntities) {
      (new FunctionsUpdater()).updateFunctionsFor(updatedEntities, null);
      Iterator<JsonObject> iterator = updatedEntities.iterator();

      while(iterator.hasNext()) {
         JsonObject element = iterator.next();
         int uuid = JsonObjectExtensionsKt.getIdOrZero(element);
         String type = JsonObjectExtensionsKt.getTypeOrEmpty(element);
         DCEntityModel present = ContentManager.Companion.getModel(this.getRealm(), type, uuid);
         if (present != null) {
            this.entityParser.updateEntity(null, element, present);
         }
      }

   }

   public final void applyCompareResult(InstanceContentDiff compareResult) {
      Intrinsics.checkParameterIsNotNull(compareResult, "compareResult");
      this.deleteEntities(compareResult.getToDelete());
      this.bindEntities(compareResult.getToCreate());
      this.linkEntities(compareResult.getToUpdate());
      // the relationships the created and updated entities name, as the content import links them
      new EntityRelationshipLinker(this.getRealm(), this.entityParser.getEntityMap()).linkAllRelationships();
      // Runs after the linker, so whatever the linker changed on the entity map's models is stored
      // as well.
      this.getRealm().insertOrUpdate(this.entityParser.getEntityMap().getAllEntities());
   }
}
