/*
 * Clears one user's per-instance preference stores, each named by a prefix followed by the user
 * id.
 */
package app.data.user.storage

import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier

/**
 * The data an instance keeps per user beside the session (the user's points, his schedule), so
 * that a logout can drop it.
 */
class UserDataStorage(private val appInstance: AppInstance) {

    /** Forgets what is stored for the user [uid] in this instance. */
    fun clearUser(uid: Int) {
        // For uid 7 this clears "UserPoints_7" and "PrefsScheduleController_7"; commit writes
        // synchronously, so the data is gone by the time clearUser returns.
        USER_STORES.forEach { name ->
            ZalveroUtil.INSTANCE.getPrefsForZalveroInstance(name + uid, appInstance).edit().clear().commit()
        }
    }

    /**
     * The carrier is given a factory that builds a storage for an AppInstance.
     */
    companion object : AppInstanceCarrier<UserDataStorage>({ UserDataStorage(it) }) {
        /** Name prefixes of the per-user stores (UserPointsStorage, LocalScheduleController). */
        private val USER_STORES = listOf("UserPoints_", "PrefsScheduleController_")
    }
}
