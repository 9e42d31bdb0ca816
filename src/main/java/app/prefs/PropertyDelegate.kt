/*
 * setValue only saves through the wrapper and leaves override as it is, so while an override is
 * set, a written value is stored but not read back. Nothing is cached: every read without an
 * override runs lookup again.
 */
package app.prefs

import kotlin.reflect.KProperty

/**
 * A property kept in preferences under [key]: reads go through [lookup] (which knows the type and
 * the default), writes are saved by the wrapper. A non-null [override] (set from the debug
 * settings screen) wins over the stored value until it is cleared.
 */
open class PropertyDelegate<T>(
    private val preferencesWrapper: PreferencesWrapper?,
    val key: String?,
    private val lookup: ((String) -> T)?
) {
    var override: T? = null

    val value: T
        get() = override ?: lookup!!.invoke(key!!)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferencesWrapper!!.save(key!!, value)
    }
}
