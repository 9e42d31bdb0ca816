/*
 * Wraps the settings JSON object and reads the content labels out of it on demand. The Gson
 * adapter writes the held object back unchanged and reads any non-object as an empty one, so the
 * class never holds null. getLabels accepts both shapes of "contentLabels" and parses each label
 * with the shared Gson.
 */
package event.settings.model;

import app.access.labels.ApplicationContentLabel;

import biz.i20.campuzcore.util.CommonUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        // The object is held, not copied: changes made through getJson show up when the settings
        // are serialised.
        this.json = json != null ? json : new JsonObject();
    }

    /**
     * The defaults constructor ContentBundle calls with every setting at its default value: an
     * empty settings object.
     */
    public BundleSettings(Object... defaults) {
        // The arguments are ignored.
        this(new JsonObject());
    }

    public JsonObject getJson() {
        return this.json;
    }

    /**
     * The content labels ("contentLabels": an object keyed by content type, or a list); null when
     * the settings carry none.
     */
    public List<ApplicationContentLabel> getLabels() {
        JsonElement labels = this.json.get("contentLabels");
        // A missing or JSON null key gives null, while a value that is neither object nor array
        // gives an empty list.
        if (labels == null || labels.isJsonNull()) {
            return null;
        }
        List<ApplicationContentLabel> result = new ArrayList<>();
        if (labels.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : labels.getAsJsonObject().entrySet()) {
                JsonElement label = entry.getValue();
                // The key is the content type when the label does not name it itself.
                if (label.isJsonObject() && !label.getAsJsonObject().has("type")) {
                    // The label is copied before "type" is added, so the stored JSON and its
                    // serialised form stay as received. Example: {"news":{"title":"T"}} yields a
                    // label with type "news"; a label that already has a type keeps it.
                    label = label.deepCopy();
                    label.getAsJsonObject().addProperty("type", entry.getKey());
                }
                result.add(CommonUtils.GSON.fromJson(label, ApplicationContentLabel.class));
            }
        } else if (labels.isJsonArray()) {
            for (JsonElement item : labels.getAsJsonArray()) {
                // In list form each element is parsed as it is, with no type taken from elsewhere.
                result.add(CommonUtils.GSON.fromJson(item, ApplicationContentLabel.class));
            }
        }
        return result;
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
