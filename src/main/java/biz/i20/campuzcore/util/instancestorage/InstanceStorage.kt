/*
 * Keeps one DCInstance as Gson JSON in preferences that ZalveroUtil provides for each AppInstance.
 * The companion is an AppInstanceCarrier and gives each instance a single InstanceStorage.
 */
package biz.i20.campuzcore.util.instancestorage

import app.prefs.PreferencesWrapper
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier
import event.settings.model.DCInstance

/** The last project info (DCInstance) loaded for an instance, to compare a newer one with. */
class InstanceStorage(appInstance: AppInstance) :
    PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("InstanceStorage", appInstance)) {

    /**
     * Each read parses the JSON again into a new object, so changing that object does not change
     * what is stored.
     */
    var storedInstance: DCInstance?
        get() = getStringNullable(KEY)?.let { CommonUtils.GSON.fromJson(it, DCInstance::class.java) }
        set(value) = save(KEY, value?.let { CommonUtils.GSON.toJson(it) })

    companion object : AppInstanceCarrier<InstanceStorage>({ InstanceStorage(it) }) {
        private const val KEY = "STORED_INSTANCE"
    }
}
