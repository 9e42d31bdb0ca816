/*
 * Turns chosen JSON array members of an entity object into name/text pairs. Keys that are missing
 * or hold something other than an array are skipped, so the result can be shorter than keys or
 * empty.
 */
package app.zalvero.component.parser

import com.google.gson.JsonObject
import io.realm.Realm

/**
 * Stores JSON arrays of an entity that have no field of their own (such as "socialLinks" and
 * "phone_numbers") as params: each array under [keys] becomes one string param holding the
 * array's JSON text, which the wrappers (SocialLink, PhoneNumber) read back.
 */
class ArraySerializer(@Suppress("UNUSED_PARAMETER") realm: Realm, private val keys: List<String>) {

    /**
     * The output keeps the order of keys: with keys socialLinks and phone_numbers, and only
     * phone_numbers holding the array [1,2], the result is the single pair phone_numbers to
     * "[1,2]".
     */
    fun extractArrays(entityJson: JsonObject): List<Pair<String, Any?>> {
        return keys.filter { entityJson.has(it) && entityJson.get(it).isJsonArray }
            .map { it to entityJson.getAsJsonArray(it).toString() }
    }
}
