/*
 * Turns chosen JSON array fields of a component object into pairs of field name and compact JSON
 * text, in the order of the names given at construction.
 */
package app.zalvero.component.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class SerializableArrayExtractor {

	private final Realm realm;
	private final List<String> serializableArrays;

	//region Constructor
	public SerializableArrayExtractor(Realm realm, List<String> serializableArrays) {
		this.realm = realm;
		this.serializableArrays = serializableArrays;
	}
	//endregion

	/**
	 * Collects each listed array of the component as a pair of its name and its JSON text
	 */
	public List<Pair<String, Object>> extractArrays(JsonObject jComponent) {
		Iterable<String> arrayNames = this.serializableArrays;
		ArrayList<Pair<String, Object>> publishAttributes = new ArrayList<>();
		// A name listed twice produces two identical pairs.
		for (String arrayName : arrayNames) {
			String serializableArrayName = arrayName;
			JsonElement serializableArray = jComponent.get(serializableArrayName);
			// Missing fields, JSON null and non-array values give null and are skipped, so the
			// result can be shorter than the name list, or empty.
			Pair<String, Object> attribute = (serializableArray != null && serializableArray.isJsonArray())
					? TuplesKt.to(serializableArrayName, serializableArray.getAsJsonArray().toString())
					: null;
			if (attribute != null) {
				publishAttributes.add(attribute);
			}
		}
		return publishAttributes;
	}
}
