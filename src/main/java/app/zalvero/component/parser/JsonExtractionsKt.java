/*
 * Static helpers that pass each call to the method of the same name on EntityJsonUtils.INSTANCE
 * and return its result unchanged.
 */
package app.zalvero.component.parser;

import com.google.gson.JsonObject;

import java.util.List;

public final class JsonExtractionsKt {
   public static final List<Integer> extractIntList(JsonObject json, String key) {
      return EntityJsonUtils.INSTANCE.extractIntList(json, key);
   }

   public static final List<JsonObject> extractObjectList(JsonObject json, String key) {
      return EntityJsonUtils.INSTANCE.extractObjectList(json, key);
   }

   public static final String extractString(JsonObject json, String name) {
      return EntityJsonUtils.INSTANCE.extractString(json, name);
   }
}
