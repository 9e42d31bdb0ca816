/*
 * Persists the server's settings object for one instance in that instance's preferences and offers
 * typed reads of it, plus a stored list of function access entries. getInstance hands out one
 * manager per AppInstance, created under a lock on the map. The settings object is parsed once and
 * kept in memory until setSettings replaces it or clearSettings drops it. Every typed read falls
 * back to its default when the key is missing, JSON null or not a primitive.
 */
package biz.i20.campuzcore.ng.engine.manager.settings

import app.access.labels.InstanceFunction
import app.prefs.PreferencesWrapper
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ZalveroUtil
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * The settings of one instance as its server sent them (the "settings" object of the instance
 * content), kept in that instance's preferences so they outlive the process, plus the function
 * access list. AppConfig reads its flags from here.
 */
class DCSettingsManager(appInstance: AppInstance) :
    PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("DCSettingsManager", appInstance)) {

    /**
     * Filled by the first read of settings or by setSettings; null means the stored text is parsed
     * again on the next read.
     */
    private var cached: JsonObject? = null

    /**
     * Writes to the preferences without touching cached, so a put under INSTANCE_SETTINGS is not
     * seen by settings until the cache is dropped.
     */
    fun put(key: String, value: String) {
        save(key, value)
    }

    /** The stored settings object; empty before the instance content was loaded. */
    val settings: JsonObject
        get() = cached ?: run {
            // Empty text gives an empty object, as does stored JSON that is not an object, such as
            // an array; malformed text makes the parser throw.
            val json = getString(KEY_SETTINGS, "")
            val parsed = if (json.isEmpty()) null else JsonParser.parseString(json)
            (if (parsed != null && parsed.isJsonObject) parsed.asJsonObject else JsonObject()).also { cached = it }
        }

    /**
     * Null stores an empty object, so later reads see {} rather than the old keys.
     */
    fun setSettings(value: JsonObject?) {
        val settings = value ?: JsonObject()
        cached = settings
        save(KEY_SETTINGS, settings.toString())
    }

    fun clearSettings() {
        cached = null
        delete(KEY_SETTINGS)
    }

    /**
     * Parsed again on every read and never cached; a JSON null gives an empty list, like missing
     * text.
     */
    val functions: List<InstanceFunction>
        get() {
            val json = getString(KEY_FUNCTIONS, "")
            if (json.isEmpty()) return emptyList()
            return CommonUtils.GSON.fromJson<List<InstanceFunction>>(json, object : TypeToken<List<InstanceFunction>>() {}.type)
                ?: emptyList()
        }

    // region typed reads of the settings object
    fun getSettingElement(key: String): JsonElement? = settings.get(key)?.takeUnless { it.isJsonNull }

    /**
     * Only primitives pass, so an object or array under a key makes the typed reads below return
     * their default instead of throwing.
     */
    private fun primitive(key: String) = getSettingElement(key)?.takeIf { it.isJsonPrimitive }

    /**
     * Gson reads a string primitive by its text, so "true" gives true, while the number 1 gives
     * false.
     */
    fun getSettingBoolean(key: String, defValue: Boolean): Boolean = primitive(key)?.asBoolean ?: defValue

    fun getSettingInt(key: String, defValue: Int): Int = primitive(key)?.asInt ?: defValue

    fun getSettingLong(key: String, defValue: Long): Long = primitive(key)?.asLong ?: defValue

    fun getSettingString(key: String, defValue: String): String = primitive(key)?.asString ?: defValue
    // endregion

    val verificationRole: Int
        get() = getSettingInt("verificationRole", 0)

    /**
     * Each element is read with asInt, so an element that is not a number throws; a missing key or
     * a non-array value gives an empty list.
     */
    val verificationRoles: List<Int>
        get() = getSettingElement("verificationRoles")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
            ?: emptyList()

    val isQrEnabled: Boolean
        get() = getSettingBoolean("qrEnabled", false)

    val isPollingEnabled: Boolean
        get() = getSettingBoolean("pollingEnabled", false)

    val isPollingRestricted: Boolean
        get() = getSettingBoolean("pollingRestricted", false)

    val isNoteEnabled: Boolean
        get() = getSettingBoolean("notesEnabled", false)

    val isCalendarEnabled: Boolean
        get() = getSettingBoolean("calendarEnabled", false)

    companion object {
        private const val KEY_SETTINGS = "INSTANCE_SETTINGS"
        private const val KEY_FUNCTIONS = "FUNCTION_ACCESS"

        private val managers = HashMap<AppInstance, DCSettingsManager>()

        // The lock keeps two threads from making two managers, and so two caches, for the same
        // instance.
        @JvmStatic
        fun getInstance(appInstance: AppInstance): DCSettingsManager = synchronized(managers) {
            managers.getOrPut(appInstance) { DCSettingsManager(appInstance) }
        }

        /** The settings of the instance the app shows now. */
        @JvmStatic
        fun getInstance(): DCSettingsManager = getInstance(ZalveroServerInfoStorage.INSTANCE.currentServer)
    }
}
