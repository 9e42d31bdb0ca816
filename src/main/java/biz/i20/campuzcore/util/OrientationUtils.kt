/*
 * Sets an activity's requested orientation so the screen follows the device sensor in all four
 * directions.
 */
package biz.i20.campuzcore.util

import android.app.Activity
import android.content.pm.ActivityInfo

object OrientationUtils {

    /** Lets the screen turn with the device (for full-screen video). */
    @JvmStatic
    fun enableRotation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }
}
