/*
 * Per-instance configuration: each property reads a named key from the instance's
 * DCSettingsManager settings through a delegate, with a default when the key is missing. Boolean,
 * int and string values go through the overridden getBool, getInt and getString of
 * PreferencesWrapper. Long values and JSON structures read the settings directly, and the JSON
 * ones are parsed with Gson on every access. setCurrentInstance() loads new settings and updates
 * the screen menu settings, and reset() empties them. The companion caches one AppConfig per
 * AppInstance and resolves the current one from the server storage.
 */
package app.settings

import app.access.labels.ApplicationContentLabel
import app.access.labels.RatingLabels
import app.access.labels.InstanceFunction
import app.base.core.ng.model.server.response.instance.UserPointsSettings
import app.event.model.MenuType
import app.prefs.BoolPref
import app.prefs.IntPref
import app.prefs.PreferencesWrapper
import app.prefs.PropertyDelegate
import app.prefs.StringPref
import app.suite.core.next.model.access.labels.AccessLabel
import app.user.SettingsRole
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ZalveroUtil
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import event.settings.model.ContentResponse
import event.settings.model.DCInstance
import event.settings.model.EntitiesSettings
import event.settings.model.EventSettings
import event.settings.model.UserRelType

/**
 * The configuration of one instance: the feature flags and values of the instance settings that
 * its server sent (kept by [DCSettingsManager]). Each flag is a preference delegate, so the debug
 * settings screen finds it by reflection and can override it at runtime; the override wins over
 * the server's value until it is reset. A flag's settings key is the name it is made with.
 */
class AppConfig(private val appInstance: AppInstance) :
    PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("AppConfig", appInstance)) {

    /**
     * Looked up on every access instead of being stored, so all reads go to whatever
     * DCSettingsManager.getInstance returns for this instance.
     */
    private val source: DCSettingsManager
        get() = DCSettingsManager.getInstance(appInstance)

    // The flags are the preference types the debug settings dialog knows (BoolPref, IntPref,
    // StringPref); what they read is the server's settings.
    override fun getBool(key: String, defValue: Boolean): Boolean = source.getSettingBoolean(key, defValue)

    /**
     * defValue is the default the IntPref was made with.
     */
    override fun getInt(key: String, defValue: Int): Int = source.getSettingInt(key, defValue)

    override fun getString(key: String, defValue: String): String = source.getSettingString(key, defValue)

    /**
     * Flags made without a default pass false, as notesEnabled does.
     */
    private fun flag(key: String, default: Boolean = false) = BoolPref(this, key, default)

    private fun int(key: String, default: Int = 0) = IntPref(this, key, default)

    /**
     * Longs use a plain PropertyDelegate whose lambda calls source.getSettingLong with the
     * captured default: 30 for pollTimeout and 0 for the screen ids and ownerId.
     */
    private fun long(key: String, default: Long = 0L) =
        PropertyDelegate<Long>(this, key) { source.getSettingLong(it, default) }

    private fun text(key: String, default: String = "") = StringPref(this, key, default)

    /**
     * The reified T lets the TypeToken keep its generic arguments, so List<SettingsRole> parses
     * into SettingsRole objects. A missing key, or JSON that Gson turns into null, gives
     * default(), while JSON of the wrong shape makes Gson throw. Nothing is cached, so each call
     * parses again.
     */
    private inline fun <reified T> parsed(key: String, default: () -> T): T {
        val element: JsonElement = source.getSettingElement(key) ?: return default()
        return CommonUtils.GSON.fromJson<T>(element, object : TypeToken<T>() {}.type) ?: default()
    }

    // region flags
    private val notesEnabled by flag("notesEnabled")
    private val countdownEnabled by flag("countdownEnabled")
    private val fireEnabled by flag("fireEnabled")
    private val loginRequiredForFire by flag("loginRequiredForFire")
    private val adEnabled by flag("adEnabled")
    private val demoMode by flag("demoMode")
    private val loadUserManagerOnAuth by flag("loadUserManagerOnAuth")
    private val noteListItems by flag("noteListItems")
    private val placeActions by flag("placeActions")
    private val headersFixed by flag("headersFixed")
    /**
     * One of the few flags that is on by default, along with pushEnabled, refreshEnabled,
     * shareEnabled and the favorite, route and place-share flags.
     */
    private val softUpdateEnabled by flag("softUpdateEnabled", true)

    val isGuideEnabled by flag("guideEnabled")
    val isNewsEnabled by flag("newsEnabled")
    val isPasswordStrengthRequired by flag("passwordStrengthRequired")
    val isNavigationLocked by flag("navigationLocked")
    val isAuthHandledExternally by flag("authHandledExternally")
    val isVoteLimitedToParticipants by flag("voteLimitedToParticipants")
    val isGuestModeAllowed by flag("guestModeAllowed")
    val isProfileEditRequired by flag("profileEditRequired")
    val isPushEnabled by flag("pushEnabled", true)
    val isPremiumEnabled by flag("premiumEnabled")
    val isPlaceInMenuEnabled by flag("placeInMenuEnabled")
    val isPlaceInCompanyEnabled by flag("placeInCompanyEnabled")
    val isAccessQuestionEnabled by flag("accessQuestionEnabled")
    val isAccessQuestionAnswered by flag("accessQuestionAnswered")
    val isRefreshEnabled by flag("refreshEnabled", true)
    val isFinderEnabled by flag("finderEnabled")
    val isBroadcastSwitcherEnabled by flag("broadcastSwitcherEnabled")
    val isFirebasePhoneAuthEnabled by flag("firebasePhoneAuthEnabled")
    val isMyScheduleEnabled by flag("myScheduleEnabled")
    val isPollingEnabled by flag("pollingEnabled")
    val isPollingRestricted by flag("pollingRestricted")
    val isShareEnabled by flag("shareEnabled", true)
    val isStartDateRequired by flag("startDateRequired")
    val isEndDateRequired by flag("endDateRequired")
    val isFavoriteButtonVisible by flag("favoriteButtonVisible", true)
    val showRouteOnPlaceScreen by flag("showRouteOnPlaceScreen", true)
    val showShareOnPlaceScreen by flag("showShareOnPlaceScreen", true)
    val allDatesOfMeeting by flag("allDatesOfMeeting")
    val forceToContentGlobal by flag("forceToContentGlobal")
    val isHashtagEnabled by flag("hashtagEnabled")
    val isFireHidden by flag("fireHidden")
    // endregion

    // region values
    private val environmentName by text("environment", "production")
    /**
     * Defaults to 1, the first day.
     */
    private val day by int("dayNumber", 1)

    val scheme by text("scheme")
    val workspace by text("workspace")
    val supportEmail by text("supportEmail")
    val adminEmail by text("adminEmail")
    val privacyPolicyUrl by text("privacyPolicyUrl")
    val assetPath by text("assetPath")
    val defaultImage by text("defaultImage")
    val defaultTitle by text("defaultTitle")
    val accessCode by text("accessCode")
    val shareUrl by text("shareUrl")
    val eventLink by text("eventLink")
    val instanceName by text("instanceName")
    val zenvirenUrl by text("zenvirenUrl")
    val fireApiUrl by text("fireApiUrl")
    /**
     * Int values default to 0 when absent, except the start hour, end hour and timeline offset
     * below.
     */
    val currentId by int("currentId")
    val menuScreenId by int("menuScreenId")
    val startScreenId by long("startScreenId")
    val homeScreenId by long("homeScreenId")
    val authScreenId by long("authScreenId")
    val ownerId by long("ownerId")
    val pollTimeout by long("pollTimeout", 30L)
    /**
     * The hours are 8 and 20 when the server sends none.
     */
    val defaultStartHour by int("defaultStartHour", 8)
    val defaultEndHour by int("defaultEndHour", 20)
    val timelineOffset by int("timelineOffset", 2)
    val verificationPoints by int("verificationPoints")
    val tagRoleId by int("tagRoleId")
    val roleIdOne by int("roleIdOne")
    val roleIdTwo by int("roleIdTwo")
    // endregion

    fun isNotesEnabled(): Boolean = notesEnabled

    fun isCountdownEnabled(): Boolean = countdownEnabled

    fun isFireEnabled(): Boolean = fireEnabled

    fun isLoginRequiredForFire(): Boolean = loginRequiredForFire

    fun isAdEnabled(): Boolean = adEnabled

    fun isDemoMode(): Boolean = demoMode

    fun shouldLoadUserManagerOnAuth(): Boolean = loadUserManagerOnAuth

    fun useNoteListItems(): Boolean = noteListItems

    fun usePlaceActions(): Boolean = placeActions

    fun areHeadersFixed(): Boolean = headersFixed

    fun isSoftUpdateEnabled(): Boolean = softUpdateEnabled

    fun getEnvironment(): String = environmentName

    /** The day of the event shown now, counted from 1. */
    fun dayNumber(): Int = day

    /** The instance's server, which the relative urls of the content refer to. */
    val baseUrl: String
        get() = appInstance.info().serverUrl

    /**
     * Falls back to the HAMBURGER name when the key is missing, then maps the name through
     * MenuType.findByName.
     */
    val menuType: MenuType
        get() = MenuType.Companion.findByName(source.getSettingString("menuType", MenuType.HAMBURGER.name))

    /**
     * Null when the settings have no channelId element; otherwise its int value.
     */
    val channelId: Int?
        get() = source.getSettingElement("channelId")?.asInt

    /**
     * Built once with the config; screenSettings returns this same object, which
     * setCurrentInstance() updates.
     */
    val settings: ScreenSettings = ScreenSettings(appInstance)

    val screenSettings: ScreenSettings
        get() = settings

    /**
     * Parsed anew on each access; an absent roles key gives an empty list, so RoleOption then
     * offers no roles.
     */
    val settingsRoles: List<SettingsRole>
        get() = parsed("roles") { emptyList() }

    val userRelTypes: List<UserRelType>
        get() = parsed("userRelTypes") { emptyList() }

    val availableDates: List<Long>
        get() = parsed("availableDates") { emptyList() }

    val accessLabels: List<AccessLabel>
        get() = parsed("accessLabels") { emptyList() }

    val eventSettings: EventSettings
        get() = parsed("eventSettings") { EventSettings() }

    val features: EntitiesSettings
        get() = parsed("entities") { EntitiesSettings() }

    val userPointsSettings: UserPointsSettings
        get() = parsed("userPoints") { UserPointsSettings() }

    val fireSettings: FireSettings
        get() = parsed("fire") { FireSettings() }

    /**
     * Builds a new store on each access; the labels are null when the key is absent or parses to
     * null.
     */
    val ratingLabelStore: RatingLabelStore
        get() = RatingLabelStore(parsed<RatingLabels?>("ratingLabels") { null })

    /** The function access list by function name. */
    val functions: Map<String, InstanceFunction>
        get() = source.functions.associateBy { it.machineName }

    /**
     * Parses the whole contentLabels map to look up one key; returns null for an unknown key or a
     * missing map.
     */
    fun getContentLabel(key: String): ApplicationContentLabel? =
        parsed<Map<String, ApplicationContentLabel>>("contentLabels") { emptyMap() }[key]

    /**
     * Reads any key straight from the settings, for keys that have no property here.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean = source.getSettingBoolean(key, defValue)

    /**
     * One line each for the instance id and name, the server url, the environment and the raw
     * settings.
     */
    fun getDebugInfo(): String =
        "instance=${appInstance.info().id} (${appInstance.info().name})\n" +
            "server=$baseUrl\nenvironment=${getEnvironment()}\nsettings=${source.settings}"

    /** Takes the settings of a freshly loaded instance content. */
    fun setCurrentInstance(instance: DCInstance) {
        // Gson turns null settings into JsonNull, which is not an object, so missing settings
        // reach setSettings as null.
        val settings = CommonUtils.GSON.toJsonTree(instance.data?.settings)
        source.setSettings(if (settings.isJsonObject) settings.asJsonObject else null)
    }

    /** Takes the settings of the instance content the launch loaded. */
    fun setCurrentInstance(response: ContentResponse) {
        val settings = CommonUtils.GSON.toJsonTree(response.content?.settings)
        // Must come before updateMenu, which reads startScreenId, menuType and menuScreenId from
        // these new settings.
        source.setSettings(if (settings.isJsonObject) settings.asJsonObject else null)
        // The instance's function access list; the parse that follows adds the entities' own (FunctionsUpdater).
        source.put("FUNCTION_ACCESS", response.content?.settings?.json?.get("function_access")?.toString() ?: "[]")
        // The start screen, menu type and menu screen that ScreenManager, MenuProvider and
        // ScreenComponentResolver read from the screen settings.
        screenSettings.updateMenu(startScreenId, menuType.name, menuScreenId)
    }

    /** Forgets the stored settings and every debug override. */
    fun reset() {
        // The server settings go first, then clear() empties this wrapper's preferences.
        source.clearSettings()
        clear()
    }

    class FireSettings(val modelVersion: Int = 0)

    companion object {
        /**
         * One config per AppInstance, keyed by the instance's equals and hashCode; entries are
         * never removed here.
         */
        private val configs = HashMap<AppInstance, AppConfig>()

        @JvmStatic
        fun get(instance: AppInstance): AppConfig = synchronized(configs) {
            configs.getOrPut(instance) { AppConfig(instance) }
        }

        /** The configuration of the instance the app shows now. */
        @JvmStatic
        fun getInstance(): AppConfig = get(ZalveroServerInfoStorage.INSTANCE.currentServer)

        @JvmStatic
        fun get(): AppConfig = getInstance()
    }
}
