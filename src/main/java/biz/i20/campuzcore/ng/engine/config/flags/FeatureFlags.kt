/*
 * Reads boolean switches from DCSettingsManager's settings by key.
 */
package biz.i20.campuzcore.ng.engine.config.flags

import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager

/** The instance's feature switches: boolean values of its settings, by name. */
object FeatureFlags {

    /** The switch's value, or [defValue] when the settings do not name it. */
    fun getBoolean(key: String, defValue: Boolean? = null): Boolean? =
        DCSettingsManager.getInstance().getSettingElement(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: defValue

    /**
     * A missing or non-primitive setting counts as off, because false is passed as the default.
     */
    fun isEnabled(key: String): Boolean = getBoolean(key, false) ?: false
}
