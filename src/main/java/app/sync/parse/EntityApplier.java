/*
 * Turns a list of JSON entities into entity models, links their relationships and writes them out.
 * parseEntities first updates functions for the whole batch, then parses each entity through one
 * EntityParser. It then runs an EntityRelationshipLinker over that parser's entity map. Finally it
 * saves the map's entities to EntityRepository and to the Realm, together with the actions held by
 * the shared ActionParser. The returned list holds only the models that parsing returned, while
 * what gets written comes from the entity map.
 */
package app.sync.parse;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import app.zalvero.component.parser.ActionParser;
import app.zalvero.component.parser.EntityParser;
import app.zalvero.component.parser.EntityRelationshipLinker;
import app.zalvero.component.parser.FunctionsUpdater;
import app.zalvero.component.parser.NoteLinker;
import app.client.core.synopsis.storage.entity.EntityRepository;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates entity models from JSON entities and saves them to the Realm
 */
public final class EntityApplier extends RealmTransaction {
   private final ActionParser adopter;
   private final NoteLinker contentParser;
   private final EntityParser entityParser;

   public EntityApplier(AppInstance appInstance, Realm realm) {
      super(realm);
      Intrinsics.checkParameterIsNotNull(appInstance, "appInstance");
      Intrinsics.checkParameterIsNotNull(realm, "realm");
      this.adopter = new ActionParser(realm);
      this.contentParser = new NoteLinker(appInstance, realm);
      // The parser is built on this Realm, ActionParser and NoteLinker; bindResults reads its
      // actions from that same adopter.
      this.entityParser = new EntityParser(appInstance, realm, this.adopter, this.contentParser);
   }

   private final void bindResults(Realm realm) {
      List collection = this.entityParser.getEntityMap().getAllEntities();
      // The same list object goes both to the default repository and, below, into the Realm.
      EntityRepository.Companion.getInstance(EntityRepository.DEFAULT, null, 1, null).save(collection);
      realm.insertOrUpdate(collection);
      realm.insertOrUpdate(this.adopter.getActions());
   }

   public final List<DCEntityModel> parseEntities(List<JsonObject> entities, String trackingUrl) {
      Intrinsics.checkParameterIsNotNull(entities, "entities");
      (new FunctionsUpdater()).updateFunctionsFor(entities, trackingUrl);
      ArrayList<DCEntityModel> resultList = new ArrayList<>();
      Iterator<JsonObject> iterator = entities.iterator();

      while(iterator.hasNext()) {
         JsonObject changedEntity = iterator.next();
         DCEntityModel createdEntity = this.entityParser.parseEntity(trackingUrl, changedEntity);
         // Entities for which parseEntity returns null are left out of the returned list, but
         // bindResults still runs.
         if (createdEntity != null) {
            resultList.add(createdEntity);
         }
      }

      // the relationships the entities name (a poll's choices to the entities they stand for)
      new EntityRelationshipLinker(this.getRealm(), this.entityParser.getEntityMap()).linkAllRelationships();
      this.bindResults(this.getRealm());
      return resultList;
   }
}
