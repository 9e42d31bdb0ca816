package app.zalvero.component.parser;

import app.access.UserAccessPolicy;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import app.access.labels.InstanceFunction;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.JsonObjectExtensionsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

@Metadata(
   d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00050\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u001c\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00050\t2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\n\u001a\u00020\u000b2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0010H\u0002J\u001e\u0010\u0011\u001a\u00020\u00122\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000b0\t2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0010R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015",
   d2 = {"Lbiz/i20/campuzcore/ng/db/FunctionsUpdater;", "", "()V", "functions", "", "Lbiz/i20/campuzcore/ng/model/server/dcinstance/ZalveroFunction;", "settings", "Lbiz/i20/campuzcore/ng/engine/manager/settings/DCSettingsManager;", "extractOverridingFunctions", "", "entity", "Lcom/google/gson/JsonObject;", "getFunctionsForEntity", "id", "", "type", "", "updateFunctionsFor", "", "generalType", "entities", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class FunctionsUpdater {
   private final DCSettingsManager settings;
   private final List<InstanceFunction> functions;

   private final List<InstanceFunction> extractOverridingFunctions(JsonObject entity) {
      JsonArray functionAccess = entity.getAsJsonArray("function_access");
      if(functionAccess != null) {
         return SequencesKt.toList(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(functionAccess), ToJsonObject.INSTANCE), new ToFunctionMapper(InstanceFunction.class)));
      }

      return CollectionsKt.emptyList();
   }

   private final void updateFunctionsFor(JsonObject entity, String type) {
      int id = JsonObjectExtensionsKt.getIdOrZero(entity);
      String entityType = JsonObjectExtensionsKt.getTypeOrNull(entity);
      if(entityType != null) {
         type = entityType;
      }

      if(type == null) {
         type = "";
      }

      if(id > 0 && !StringsKt.isBlank(type)) {
         List<InstanceFunction> myOverrides = this.extractOverridingFunctions(entity);
         for (InstanceFunction function : myOverrides) {
            // Prefix each override with the entity's typed name
            function.setMachineName(UserAccessPolicy.instance.buildFunctionName(id, type, function.getMachineName()));
         }

         List<InstanceFunction> oldFunctions = this.getFunctionsForEntity(id, type);
         this.functions.removeAll(oldFunctions);
         this.functions.addAll(myOverrides);
      }

   }

   public final List<InstanceFunction> getFunctionsForEntity(int id, String type) {
      String name = UserAccessPolicy.instance.buildTypedName(id, type);
      ArrayList<InstanceFunction> destination = new ArrayList<>();

      for (InstanceFunction function : this.functions) {
         if(StringsKt.startsWith(function.getMachineName(), name, false)) {
            destination.add(function);
         }
      }

      return destination;
   }

   public final void updateFunctionsFor(List<JsonObject> entities, String generalType) {
      Iterator<JsonObject> iterator = entities.iterator();

      while(iterator.hasNext()) {
         this.updateFunctionsFor(iterator.next(), generalType);
      }

      this.settings.put("FUNCTION_ACCESS", CommonUtils.GSON.toJson(this.functions));
   }

   public FunctionsUpdater() {
      this.settings = DCSettingsManager.Companion.getInstance();
      this.functions = CollectionsKt.toMutableList((Collection) this.settings.getFunctions());
   }
}
