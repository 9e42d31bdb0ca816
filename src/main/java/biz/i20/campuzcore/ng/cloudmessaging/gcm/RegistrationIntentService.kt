/*
 * Runs Firebase instance-id fetching and registration on a background IntentService. Callers use
 * startIfNotRunning, which asks ActivityManager for the running services and starts this one only
 * when its class name is absent from that list.
 */
package biz.i20.campuzcore.ng.cloudmessaging.gcm

import android.app.ActivityManager
import android.app.IntentService
import android.app.Service
import android.content.Context
import android.content.Intent
import app.paging.getAppContext
import biz.i20.campuzcore.ng.cloudmessaging.fcm.FirebaseInstanceIdFetcher

class RegistrationIntentService : IntentService("RegIntentService") {

    /**
     * IntentService calls this on its worker thread and stops itself after it returns; the
     * intent's contents are not read.
     */
    override fun onHandleIntent(intent: Intent?) {
        FirebaseInstanceIdFetcher.instance.fetchAndRegister()
    }

    companion object {

        /**
         * Starts the RegistrationIntent Service, it won't start if it is currently running
         */
        fun startIfNotRunning(ctx: Context = getAppContext()) {
            if (!isServiceRunning(ctx, RegistrationIntentService::class.java)) {
                timber.log.Timber.d("Starting ${(RegistrationIntentService::class.java).simpleName}")
                ctx.startService(Intent(
                        ctx,
                        RegistrationIntentService::class.java
                ))
            }
        }

        private fun isServiceRunning(context: Context, serviceClass: Class<out Service>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Integer.MAX_VALUE lifts the cap on returned entries, orEmpty treats a null list as
            // nothing running, and matching is by fully qualified class name.
            return manager.getRunningServices(Integer.MAX_VALUE).orEmpty()
                    .map { it.service.className }
                    .contains(serviceClass.name)
        }
    }
}
