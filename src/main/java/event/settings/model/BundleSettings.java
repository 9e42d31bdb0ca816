package event.settings.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * The "settings" object of the instance content (ContentBundle). It is kept as the JSON the server
 * sent, so serialising it again (AppConfig.setCurrentInstance) gives back every key.
 */
@JsonAdapter(BundleSettings.Adapter.class)
public final class BundleSettings {
    private final JsonObject json;

    public BundleSettings() {
        this(new JsonObject());
    }

    public BundleSettings(JsonObject json) {
        this.json = json != null ? json : new JsonObject();
    }

    /**
     * The defaults constructor ContentBundle calls with every setting at its default value: an
     * empty settings object.
     */
    public BundleSettings(Object... defaults) {
        this(new JsonObject());
    }

    public JsonObject getJson() {
        return this.json;
    }

    static final class Adapter implements JsonSerializer<BundleSettings>, JsonDeserializer<BundleSettings> {
        @Override
        public JsonElement serialize(BundleSettings src, Type typeOfSrc, JsonSerializationContext context) {
            return src.json;
        }

        @Override
        public BundleSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return new BundleSettings(json.isJsonObject() ? json.getAsJsonObject() : null);
        }
    }
}
