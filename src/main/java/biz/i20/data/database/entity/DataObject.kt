/*
 * Reads a boolean from a SettingsBase that may be null. The call below resolves to the member
 * method, because members take precedence over extensions.
 */
package biz.i20.data.database.entity

/**
 * Reads a boolean param of a settings object that may be absent: a null object, like a missing
 * key, gives the default.
 */
fun SettingsBase<*, *>?.getBoolean(key: String, defValue: Boolean = false): Boolean {
    return this?.getBoolean(key, defValue) ?: defValue
}
