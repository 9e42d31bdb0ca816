/*
 * Function object that converts a JsonElement to a JsonObject; Gson's getAsJsonObject throws
 * IllegalStateException for arrays, primitives and JSON null.
 */
package app.zalvero.component.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToJsonObject extends Lambda<JsonObject> implements Function1<JsonElement, JsonObject> {
   public static final ToJsonObject INSTANCE = new ToJsonObject();

   ToJsonObject() {
      super(1);
   }

   @Override
   public final JsonObject invoke(JsonElement it) {
      return it.getAsJsonObject();
   }
}
