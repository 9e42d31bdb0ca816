/*
 * Holds a forced orientation until the device is physically turned to match it, then hands
 * orientation control back to the system. setFullScreenMode or setPortraitMode chooses a watch
 * state and enables a lazily created orientation listener. The listener moves to a switch state
 * once the device reaches the target pose; on the return pose it requests unspecified orientation,
 * clears the state and disables itself. While the system auto-rotate setting is off, readings are
 * ignored. dispose only disables the listener, so a later mode call re-enables the same instance.
 */
package app.orientation;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.OrientationEventListener;

public final class ScreenRotationHandler {
   /**
    * Created on the first mode call and reused afterwards; the callback also reads it to disable
    * itself.
    */
   private OrientationEventListener sensorEvent;
   /**
    * Null means no restore is pending, and the callback then does nothing.
    */
   private SensorStateChangeActions sensorStateChanges;
   private final Activity activity;

   private final void initialiseSensor(final boolean enable) {
      this.sensorEvent = (OrientationEventListener)(new OrientationEventListener(this.activity, android.hardware.SensorManager.SENSOR_DELAY_NORMAL) {
         public void onOrientationChanged(int orientation) {
            ContentResolver contentResolver = ScreenRotationHandler.this.getActivity().getContentResolver();
            // only react while the user has auto-rotation switched on
            boolean autoRotateEnabled = Settings.System.getInt(contentResolver, "accelerometer_rotation", 0) == 1;

            if (sensorStateChanges != null && autoRotateEnabled) {
               SensorStateChangeActions state = sensorStateChanges;
               if (state != null) {
                  switch(state) {
                  case WATCH_FOR_LANDSCAPE_CHANGES:
                     // The device is turned sideways, at 60–120 or 240–300 degrees. Only after
                     // this does an upright reading count as a return.
                     if (60 <= orientation && 120 >= orientation || 240 <= orientation && 300 >= orientation) {
                        sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD;
                     }
                     break;
                  case SWITCH_FROM_LANDSCAPE_TO_STANDARD:
                     // Within 40 degrees of upright, for example 350 or 10, after the device has
                     // been sideways.
                     if (orientation <= 40 || orientation >= 320) {
                        // -1: SCREEN_ORIENTATION_UNSPECIFIED, hands rotation back to the system
                        ScreenRotationHandler.this.getActivity().setRequestedOrientation(-1);
                        sensorStateChanges = null;
                        OrientationEventListener listener = sensorEvent;
                        if (listener != null) {
                           listener.disable();
                        }
                     }
                     break;
                  case WATCH_FOR_PORTRAIT_CHANGES:
                     // Near upright, from 300 through 45 degrees across the wrap at 0. A reading
                     // of exactly 300 also falls in the later sideways window.
                     if (300 <= orientation && 359 >= orientation || orientation >= 0 && 45 >= orientation) {
                        sensorStateChanges = SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD;
                     }
                     break;
                  case SWITCH_FROM_PORTRAIT_TO_STANDARD:
                     // The sideways band reaches 130 on one side but stops at 300 on the other, so
                     // a turn to 125 degrees releases the lock.
                     if (240 <= orientation && 300 >= orientation || 60 <= orientation && 130 >= orientation) {
                        ScreenRotationHandler.this.getActivity().setRequestedOrientation(-1);
                        sensorStateChanges = null;
                        OrientationEventListener listener = sensorEvent;
                        if (listener != null) {
                           listener.disable();
                        }
                     }
                     break;
                  default:
                     break;
                  }
               }
            }

         }
      });
      // Without enable the listener is only built, and a caller must enable it separately.
      if (enable) {
         OrientationEventListener listener = this.sensorEvent;
         if (listener != null) {
            listener.enable();
         }
      }

   }

   public final void setFullScreenMode() {
      // The state is set before the listener is enabled, so the first reading is already judged
      // against it.
      this.sensorStateChanges = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES;
      if (this.sensorEvent == null) {
         initialiseSensor(true);
      } else {
         OrientationEventListener listener = this.sensorEvent;
         if (listener != null) {
            listener.enable();
         }
      }

   }

   public final void setPortraitMode() {
      this.sensorStateChanges = SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES;
      if (this.sensorEvent == null) {
         initialiseSensor(true);
      } else {
         OrientationEventListener listener = this.sensorEvent;
         if (listener != null) {
            listener.enable();
         }
      }

   }

   /**
    * Does nothing before the first mode call, because no listener exists yet.
    */
   public final void dispose() {
      OrientationEventListener listener = this.sensorEvent;
      if (listener != null) {
         listener.disable();
      }

   }

   public final Activity getActivity() {
      return this.activity;
   }

   public ScreenRotationHandler(Activity activity) {
      this.activity = activity;
   }

   enum SensorStateChangeActions {
      WATCH_FOR_LANDSCAPE_CHANGES,
      SWITCH_FROM_LANDSCAPE_TO_STANDARD,
      WATCH_FOR_PORTRAIT_CHANGES,
      SWITCH_FROM_PORTRAIT_TO_STANDARD
   }
}
