package app.zalvero.component.parser;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Extension-style entry points that forward to EntityJsonUtils, so call sites can read a
 * JsonObject receiver without naming the utility object.
 */
public final class JsonExtractionsKt {
   public static final List<Integer> extractIntList(JsonObject $this$extractIntList, String key) {
      return EntityJsonUtils.INSTANCE.extractIntList($this$extractIntList, key);
   }

   public static final List<JsonObject> extractObjectList(JsonObject $this$extractObjectList, String key) {
      return EntityJsonUtils.INSTANCE.extractObjectList($this$extractObjectList, key);
   }

   public static final String extractString(JsonObject $this$extractString, String name) {
      return EntityJsonUtils.INSTANCE.extractString($this$extractString, name);
   }
}
