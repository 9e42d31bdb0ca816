/*
 * Reads the "id" and "type" members of a Gson JsonObject, returning null or a default when the
 * member is absent.
 */
package biz.i20.campuzcore.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonObjectExtensionsKt {

    public static final int getIdOrZero(@NotNull JsonObject json) {
        Integer idOrNull = getIdOrNull(json);
        // A missing id maps to 0, so callers cannot tell it apart from a real id of 0.
        return idOrNull == null ? 0 : idOrNull.intValue();
    }

    @Nullable
    public static final Integer getIdOrNull(@NotNull JsonObject json) {
        JsonElement jsonElement = json.get("id");
        // Only an absent member yields null. A present value goes through getAsInt, which throws
        // for anything not readable as an int, including an explicit JSON null.
        return jsonElement != null ? Integer.valueOf(jsonElement.getAsInt()) : null;
    }

    @NotNull
    public static final String getTypeOrEmpty(@NotNull JsonObject json) {
        String type = getTypeOrNull(json);
        return type == null ? "" : type;
    }

    @Nullable
    public static final String getTypeOrNull(@NotNull JsonObject json) {
        JsonElement jsonElement = json.get("type");
        return jsonElement != null ? jsonElement.getAsString() : null;
    }
}
