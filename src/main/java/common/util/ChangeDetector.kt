/*
 * Compares one property on two objects of the same type to decide whether its value needs to be
 * sent.
 */
package common.util

import kotlin.reflect.KProperty1

class ChangeDetector private constructor() {
    companion object {
        /** The property's new value when it differs from the old one, else null (nothing to send). */
        @JvmStatic
        fun <T, V> changedValue(initial: T, updated: T, property: KProperty1<T, V>): V? {
            val newValue = property.get(updated)
            // Uses equals, so a change from a value to null also returns null, the same as no
            // change.
            return if (property.get(initial) == newValue) null else newValue
        }
    }
}
