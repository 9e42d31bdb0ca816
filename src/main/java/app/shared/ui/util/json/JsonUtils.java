/*
 * One shared Gson converts values to JSON text and back; the class argument tells Gson which type
 * to build or to serialize as.
 */
package app.shared.ui.util.json;

import com.google.gson.Gson;

/** JSON text of objects kept in files, and back. */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private final Gson gson = new Gson();

    private JsonUtils() {
    }

    public <T> String toJson(T value, Class<T> type) {
        return gson.toJson(value, type);
    }

    /** The object, or null for an empty or "null" text. */
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
