/*
 * Wraps the instance's preferences in typed properties for the Zenviren session. The ids are
 * stored as nullable longs but read and written as Ints. The token and its type are written only
 * by saveAuthResponse, while the program lists and the debug switch are plain read-write values.
 */
package app.engine.manager

import app.network.response2.AuthTokenResponse
import app.prefs.PreferencesWrapper
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier

/**
 * What the app keeps of its session with the Zenviren service of one instance: the token, the
 * platform client, user and profile ids it got, and the programs the user paid for or may enter.
 */
class ZenvirenSettingsManager(appInstance: AppInstance) :
    PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("ZenvirenSettingsManager", appInstance)) {

    /**
     * Each setter below writes under a literal key that must equal the key declared here; renaming
     * only one side makes the property read a key nothing writes.
     */
    private val platformClientIdPref = longPrefNullable("PLATFORM_CLIENT_ID")
    private val userIdPref = longPrefNullable("USER_ID")
    private val profileIdPref = longPrefNullable("PROFILE_ID")
    private val accessTokenPref = stringPref("ACCESS_TOKEN")
    private val tokenTypePref = stringPref("TOKEN_TYPE", "Bearer")
    private val ignoreAsyncPref = booleanPref("IGNORE_ASYNC", false)
    private val debugRequestsPref = booleanPref("DEBUG_REQUESTS", false)
    private val payedProgramsPref = intListPref("PAYED_PROGRAMS")
    private val accessProgramsPref = intListPref("ACCESS_PROGRAMS")

    /**
     * Widens the Int to Long for the long preference, and a null is passed on as null, so clearing
     * an id also goes through save.
     */
    private fun PreferencesWrapper.saveNullable(key: String, value: Int?) = save(key, value?.toLong())

    /**
     * Only Ints are ever written through the setter, so toInt() gives back what was saved; a
     * stored long beyond Int range would keep only its low 32 bits.
     */
    var platformClientId: Int?
        get() = platformClientIdPref.value?.toInt()
        set(value) = saveNullable("PLATFORM_CLIENT_ID", value)

    var userId: Int?
        get() = userIdPref.value?.toInt()
        set(value) = saveNullable("USER_ID", value)

    var profileId: Int?
        get() = profileIdPref.value?.toInt()
        set(value) = saveNullable("PROFILE_ID", value)

    /** The profile the user acts with now, null before the service gave one. */
    val currentProfileId: Int?
        get() = profileId

    val accessToken: String
        get() = accessTokenPref.value

    val tokenType: String
        get() = tokenTypePref.value

    /**
     * A token of only spaces counts as no token.
     */
    fun hasAccessToken(): Boolean = accessToken.isNotBlank()

    /** Whether requests may skip waiting for the service's asynchronous work. */
    val ignoreAsync: Boolean
        get() = ignoreAsyncPref.value

    /** Debug switch: log the service's requests. */
    var isDebugRequests: Boolean
        get() = debugRequestsPref.value
        set(value) = save("DEBUG_REQUESTS", value)

    var payedPrograms: List<Int>
        get() = payedProgramsPref.value
        set(value) = save("PAYED_PROGRAMS", value)

    var accessPrograms: List<Int>
        get() = accessProgramsPref.value
        set(value) = save("ACCESS_PROGRAMS", value)

    /** Keeps the token of a login; a null response (no Zenviren token) forgets the old one. */
    fun saveAuthResponse(response: AuthTokenResponse?) {
        // On this path only ACCESS_TOKEN is deleted: the stored token type stays, and the user
        // manager is not called.
        if (response == null || response.accessToken.isBlank()) {
            delete("ACCESS_TOKEN")
            return
        }
        save("ACCESS_TOKEN", response.accessToken)
        // A blank type from the server falls back to "Bearer", the same default the preference
        // reads with.
        save("TOKEN_TYPE", response.tokenType.ifBlank { "Bearer" })
        // the broadcast server takes the same token: its own session (AuthSession) keeps it too
        fire.application.FireApplication.instance.mainComponent.userManager.saveTokens(response)
    }

    companion object : AppInstanceCarrier<ZenvirenSettingsManager>({ ZenvirenSettingsManager(it) })
}
