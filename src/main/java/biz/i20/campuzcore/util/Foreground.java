/*
 * Counts the application's started activities to tell foreground from background, and notifies
 * every listener when that count leaves zero or returns to it. Companion.init creates the one
 * shared instance and registers it with the Application's lifecycle callbacks. getInstance falls
 * back to init when nothing is registered yet. Activity creation and destruction are passed on to
 * ScreenManager.instance, and resume, pause and state saving are ignored.
 */
package biz.i20.campuzcore.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.paging.ViewUtilsKt;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Knows whether the app is in the foreground (an activity of it is started) and tells its
 * listeners when that changes.
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion(null);

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * Iteration walks a snapshot, so a listener may add or remove listeners while being notified
     * without breaking the loop.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Started minus stopped activities. When one activity of the app opens another, the new one
     * starts before the old one stops, so the count stays above zero.
     */
    private int startedActivities;

    public boolean isForeground() {
        return startedActivities > 0;
    }

    public boolean isBackground() {
        return !isForeground();
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Only the step from 0 to 1 notifies. A second activity starting while one is already
        // started reports nothing.
        if (startedActivities == 1) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count at zero or above when a stop arrives for a start that was
        // never counted.
        if (startedActivities > 0) {
            startedActivities--;
            if (startedActivities == 0) {
                for (Listener listener : listeners) {
                    listener.onBecameBackground();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        app.engine.manager.ScreenManager.instance.onActivityCreated(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        app.engine.manager.ScreenManager.instance.onActivityDestroyed(activity);
    }

    public static final class Companion {
        private Foreground instance;

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Starts watching the activities of the application (once). */
        public synchronized Foreground init(Application application) {
            // Checked inside the synchronized method, so concurrent first calls still create and
            // register only one instance.
            if (instance == null) {
                instance = new Foreground();
                application.registerActivityLifecycleCallbacks(instance);
            }
            return instance;
        }

        public Foreground getInstance() {
            Foreground foreground = instance;
            return foreground != null ? foreground : init((Application) ViewUtilsKt.getAppContext().getApplicationContext());
        }
    }
}
