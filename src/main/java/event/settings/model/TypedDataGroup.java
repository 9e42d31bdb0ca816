/*
 * Groups JSON objects under one type label read from "type" and "data". getTypedData stamps the
 * group's type onto each object before returning them.
 */
package event.settings.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.text.StringsKt;

public final class TypedDataGroup {

    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private List<JsonObject> data;

    public List<JsonObject> getTypedData() {
        // A null, empty or whitespace-only type leaves the objects untouched. Otherwise the
        // objects in the shared list are edited in place, so later getData calls see the stamped
        // type too.
        if (type == null || StringsKt.isBlank((CharSequence) type)) {
            return data;
        } else {
            // Replace each element's "type" property with this group's type
            for (JsonObject jsonObject : data) {
                jsonObject.remove("type");
                jsonObject.addProperty("type", type);
            }
        }
        return data;
    }

    public List<JsonObject> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + ", size=" + data.size();
    }
}
