/*
 * Holds one phone number with its description. Companion.from builds an entity's list by parsing
 * the JSON text in its "phone_numbers" field with Gson. Each array element becomes one
 * PhoneNumber, and missing or JSON-null keys become empty strings.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A phone number of a place or company with what it is for. An entity keeps its numbers as the
 * JSON array of the content ("phone_numbers": [{"number": ..., "description": ...}]), stored as
 * text.
 */
public final class PhoneNumber {
    public static final Companion Companion = new Companion(null);

    private final String number;
    private final String description;

    public PhoneNumber(String number, String description) {
        this.number = number;
        this.description = description;
    }

    public final String getNumber() {
        return number;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Only the number, so a printed list shows no descriptions.
        return number;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The entity's numbers, in the content's order; none when it has no "phone_numbers". */
        public final List<PhoneNumber> from(EntityObject entity) {
            String json = entity.getStringOrNull("phone_numbers");
            // The trim makes text of only whitespace count as no numbers, so it is never parsed.
            if (json == null || json.trim().isEmpty()) {
                return Collections.emptyList();
            }
            // Gson throws here when the text is not valid JSON or its top level is not an array.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            List<PhoneNumber> numbers = new ArrayList<>(array.size());
            for (JsonElement element : array) {
                // getAsJsonObject throws for an element that is not an object, such as a bare
                // string in the array.
                JsonObject phone = element.getAsJsonObject();
                numbers.add(new PhoneNumber(text(phone, "number"), text(phone, "description")));
            }
            return numbers;
        }

        private static String text(JsonObject json, String key) {
            JsonElement value = json.get(key);
            // getAsString gives the text of a primitive, so the number 123 becomes "123".
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }
}
