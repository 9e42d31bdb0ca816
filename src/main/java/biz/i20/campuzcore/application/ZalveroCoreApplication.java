/*
 * Holds the process-wide services and starts them in a fixed order, called by the host Application
 * through attachBaseContext, onContextReady, onCreate and onConfigurationChanged. The constructor
 * records itself as the shared instance that getInstance and Companion return, so those return
 * null before construction. The settings, the language manager and the dependency graph are
 * created lazily on first access, and only getManagers is synchronized.
 */
package biz.i20.campuzcore.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.access.filter.DataDelegates;
import app.config.ApiKeyPreferences;
import app.database.migration.RealmInitializer;
import app.engine.manager.DCUserManager;
import app.settings.AppSettings;
import app.settings.LanguageManager;
import app.synopsis.UploadJobCreator;
import biz.i20.campuzcore.util.Foreground;
import app.engine.manager.LifecycleManager;

import com.evernote.android.job.JobManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.chibatching.kotpref.Kotpref;
import com.chibatching.kotpref.gsonpref.KotprefGsonExtentionsKt;
import com.google.gson.Gson;
import fire.application.FireApplication;

import zenviren.di.AppModule;
import zenviren.di.DaggerZenvirenComponent;
import zenviren.di.ZenvirenComponent;

/**
 * The app's core, run by the host Application (ApplicationDelegateFactory creates it): it starts
 * the process-wide services and gives every context the language the user chose.
 */
public final class ZalveroCoreApplication implements ApplicationDelegate {

    public static final Companion Companion = new Companion();

    /**
     * Set by the constructor; if more than one instance is built, the last one wins.
     */
    private static ZalveroCoreApplication sharedInstance;

    private final Application application;
    private final ZalveroConfig config;
    private AppSettings settingsManager;
    private LanguageManager localeManager;
    private ZenvirenComponent managers;

    public ZalveroCoreApplication(@NonNull Application application, @NonNull ZalveroConfig config) {
        this.application = application;
        this.config = config;
        sharedInstance = this;
    }

    public static ZalveroCoreApplication getInstance() {
        return sharedInstance;
    }

    public final Application getApplication() {
        return application;
    }

    public final Context getContext() {
        return application;
    }

    public final ZalveroConfig getConfig() {
        return config;
    }

    public final AppSettings getSettingsManager() {
        if (settingsManager == null) {
            settingsManager = new AppSettings(application);
        }
        return settingsManager;
    }

    /**
     * The managers graph (synopses), built on first use.
     */
    public final synchronized ZenvirenComponent getManagers() {
        if (managers == null) {
            // The graph is built once with this object passed to AppModule, and later calls reuse
            // it.
            managers = DaggerZenvirenComponent.builder().appModule(new AppModule(this)).build();
        }
        return managers;
    }

    public final LanguageManager getLocaleManager() {
        if (localeManager == null) {
            localeManager = new LanguageManager(getSettingsManager());
        }
        return localeManager;
    }

    @Override
    public Context attachBaseContext(Context context) {
        // The application's own context is not attached yet: the settings are read through the
        // base context here.
        return new LanguageManager(new AppSettings(context)).getLocalizedContext(context);
    }

    @Override
    public void onContextReady(Context context) {
        // Creates the language manager, and through it the settings, now so that later locale
        // lookups reuse the same instances.
        getLocaleManager();
    }

    @Override
    public void onCreate() {
        // Kotpref must be initialised with the application before any Kotpref-backed preference is
        // read.
        Kotpref.INSTANCE.init(application);
        KotprefGsonExtentionsKt.setGson(Kotpref.INSTANCE, new Gson());
        Foreground.Companion.init(application);
        // its update processor listens from the first activity on: the start wakes it, returns update
        LifecycleManager.Companion.getInstance();
        RealmInitializer.INSTANCE.init(application);
        ApiKeyPreferences.instance.refreshFromAssets();
        // The upload job creator is registered right after JobManager.create, so JobManager can
        // build those jobs.
        JobManager.create(application).addJobCreator(new UploadJobCreator());
        // the broadcast screens' commands the app answers itself (AUTHORIZATION opens its login,
        // ZALVERO_FIRE_GUIDE its fire guide) go to CommandGuideHandler, the others to their screen
        FireApplication.Companion.create(application).setCustomRouter(new ru.terrakok.cicerone.Router() {
            @Override
            protected void executeCommand(ru.terrakok.cicerone.commands.Command command) {
                // A new CommandGuideHandler is made for each command; when it returns false, the
                // command goes through the default Router handling.
                if (!new app.command.CommandGuideHandler().handleCommand(command)) {
                    super.executeCommand(command);
                }
            }
        });
        // the data layer asks who the user is (whose posts are "mine", who "me" is) through these
        DataDelegates.UserDelegates.INSTANCE.setUserId(() -> DCUserManager.getInstance().getUserId());
        // Both are suppliers evaluated on each call, so the data layer sees the current user
        // rather than the one at startup.
        DataDelegates.UserDelegates.INSTANCE.setLoggedIn(() -> DCUserManager.getInstance().isLoggedIn());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs the language manager against the application context again after each configuration
        // change; the returned context is not kept.
        getLocaleManager().getLocalizedContext(application);
    }

    public static final class Companion {

        private Companion() {
        }

        public final ZalveroCoreApplication getSharedInstance() {
            return sharedInstance;
        }

        /**
         * Returns the same object as getSharedInstance, typed as the delegate interface.
         */
        public final ApplicationDelegate getDelegate() {
            return sharedInstance;
        }

        public final AppSettings getSettingsManager() {
            // These forward to the shared instance and throw NullPointerException if none has been
            // constructed yet.
            return sharedInstance.getSettingsManager();
        }

        public final LanguageManager getLocaleManager() {
            return sharedInstance.getLocaleManager();
        }

        public final FirebaseAnalytics getFirebaseAnalytics() {
            // Looks up FirebaseAnalytics with the application context on each call rather than
            // caching it.
            return FirebaseAnalytics.getInstance(sharedInstance.getContext());
        }
    }
}
