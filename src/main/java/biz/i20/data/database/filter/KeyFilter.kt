/*
 * Filters a list of EntityObject by one rule read from the filter model's "key", "valueType",
 * "operator" and "value" settings. filterEntities turns the operator into a single predicate, then
 * keeps the entities that pass it, in their input order. The six comparison operators choose a
 * comparer by valueType: "boolean", "string", or numeric for anything else. "null" keeps entities
 * that lack the key, and any other operator keeps entities that have it.
 */
package biz.i20.data.database.filter

import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.getBoolean
import biz.i20.data.database.model.FilterModel
import kotlin.math.abs

/**
 * Turns the object parameter into a filter object for keys
 */

class KeyFilter(model: FilterModel?) : FilterObject(model, "key") {
    /**
     * Keeps an entity only when it contains the key; filterEntities uses it for every operator it
     * does not recognise.
     */
    private class HasKeyPredicate(private val key: String) : (EntityObject) -> Boolean {
        override fun invoke(entity: EntityObject): Boolean {
            return entity.contains(key)
        }
    }

    /**
     * The inverse of HasKeyPredicate, chosen by the "null" operator.
     */
    private class MissingKeyPredicate(private val key: String) : (EntityObject) -> Boolean {
        override fun invoke(entity: EntityObject): Boolean {
            return !entity.contains(key)
        }
    }

    private fun missingKeyPredicate(key: String) = MissingKeyPredicate(key)

    private fun hasKeyPredicate(key: String) = HasKeyPredicate(key)


    // Negative for value1 lesser than value2
    // Positive for value1 greater than value2
    // Zero means equal
    // Get 1, 0 or -1 as only result
    private fun compareDoubles(value1: Double, value2: Double) = when (val diff = value1 - value2) {
        // A zero difference returns 0 directly; otherwise dividing the difference by its magnitude
        // gives its sign, e.g. 2.5 - 4.0 = -1.5 and -1.5 / 1.5 = -1.
        0.0 -> 0
        else -> (diff / abs(diff)).toInt()
    }

    /**
     * Orders false before true, so comparing false with true gives -1 and comparing true with
     * false gives 1.
     */
    private fun compareBooleans(value1: Boolean, value2: Boolean): Int {
        if (value1 == value2) {
            return 0
        }

        return if (value2)
            -1
        else
            1
    }

    /**
     * Lexicographic and case-sensitive; callers look only at the sign of the result.
     */
    private fun compareStrings(value1: String, value2: String) =
        value1.compareTo(value2)

    /**
     * Every comparison builder has this shape: valueType picks the reader and comparer, and value
     * is cast to that type only when the predicate runs, so a mismatched value throws
     * ClassCastException while filtering, not here.
     */
    private fun greaterPredicate(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean {
        if (valueType == "boolean")
            return { entity -> compareBooleans(entity.getBoolean(key), value as Boolean) > 0 }

        if (valueType == "string")
            return { entity -> compareStrings(entity.getStringOrEmpty(key), value as String) > 0 }

        // Numeric fallback for any valueType other than "boolean" or "string"; value must already
        // be a Double for the cast to succeed.
        return { entity -> compareDoubles(entity.getDoubleOrZero(key), value as Double) > 0 }
    }

    private fun greaterEqualPredicate(
        key: String, valueType: String, value: Any?): (EntityObject) -> Boolean {
        if (valueType == "boolean")
            return { entity -> compareBooleans(entity.getBoolean(key), value as Boolean) >= 0 }

        if (valueType == "string")
            return { entity -> compareStrings(entity.getStringOrEmpty(key), value as String) >= 0 }

        return { entity -> compareDoubles(entity.getDoubleOrZero(key), value as Double) >= 0 }
    }

    private fun equalPredicate(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean {
        if (valueType == "boolean")
            return { entity -> compareBooleans(entity.getBoolean(key), value as Boolean) == 0 }

        if (valueType == "string")
            return { entity -> compareStrings(entity.getStringOrEmpty(key), value as String) == 0 }

        return { entity -> compareDoubles(entity.getDoubleOrZero(key), value as Double) == 0 }
    }

    private fun lesserPredicate(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean {
        if (valueType == "boolean")
            return { entity -> compareBooleans(entity.getBoolean(key), value as Boolean) < 0 }

        if (valueType == "string")
            return { entity -> compareStrings(entity.getStringOrEmpty(key), value as String) < 0 }

        return { entity -> compareDoubles(entity.getDoubleOrZero(key), value as Double) < 0 }
    }

    private fun lesserEqualPredicate(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean {
        if (valueType == "boolean")
            return { entity -> compareBooleans(entity.getBoolean(key), value as Boolean) <= 0 }

        if (valueType == "string")
            return { entity -> compareStrings(entity.getStringOrEmpty(key), value as String) <= 0 }

        return { entity -> compareDoubles(entity.getDoubleOrZero(key), value as Double) <= 0 }
    }

    /**
     * The complement of equalPredicate for each value type.
     */
    private fun notEqualPredicate(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean {
        if (valueType == "boolean")
            return { entity -> compareBooleans(entity.getBoolean(key), value as Boolean) != 0 }

        if (valueType == "string")
            return { entity -> compareStrings(entity.getStringOrEmpty(key), value as String) != 0 }

        return { entity -> compareDoubles(entity.getDoubleOrZero(key), value as Double) != 0 }
    }

    override fun filterEntities(entities: List<EntityObject>): List<EntityObject> {
        val key = getString("key")
        val valueType = getString("valueType")
        val operator = getString("operator")
        // May be null; only the comparison operators cast it, so the "null" and key-presence
        // checks work without a value.
        val value = getValueOrNull("value")

        // Built once per call and reused for every entity; an unknown or empty operator falls
        // through to the key-presence check.
        val predicate : (EntityObject) -> Boolean =
            when (operator) {
                ">=" -> greaterEqualPredicate(key, valueType, value)
                ">" -> greaterPredicate(key, valueType, value)
                "<=" -> lesserEqualPredicate(key, valueType, value)
                "<" -> lesserPredicate(key, valueType, value)
                "=" -> equalPredicate(key, valueType, value)
                "!=" -> notEqualPredicate(key, valueType, value)
                "null" -> missingKeyPredicate(key)
                else -> hasKeyPredicate(key)
            }

        // A new list, so the input is left unchanged; an empty input gives an empty result.
        val output = mutableListOf<EntityObject>()

        for (entity in entities) {
            if (predicate(entity)) {
                output.add(entity)
            }
        }

        return output
    }

    companion object
}
