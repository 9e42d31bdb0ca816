/*
 * Reads and applies the app's language setting stored in AppSettings, where "auto" means following
 * the system language. applyLocale sets the JVM default locale and updates the resources of the
 * given context, and getLocalizedContext feeds it the stored current language. changeLocale stores
 * a new choice and applies it. It then resets the API manager instance and clears a local storage
 * before restarting the process into LaunchScreenActivity. hasLocaleChanged compares the previous
 * language with the stored system language.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import app.network.ApiManager;

import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageManager {


    private final AppSettings settings;

    public LanguageManager(AppSettings settingsManager) {
        Intrinsics.checkParameterIsNotNull(settingsManager, "settingsManager");
        this.settings = settingsManager;
    }

    private final Context applyLocale(Context context, String localeMachineName) {
        // With "auto", neither the default locale nor the resources change, and the same context
        // is returned.
        if (!Intrinsics.areEqual((Object) localeMachineName, (Object) "auto")) {
            // The name is taken as a language code, for example "de".
            Locale locale = new Locale(localeMachineName);
            Locale.setDefault(locale);
            Resources res = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(res, "res");

            Configuration currentConfig = res.getConfiguration();
            // Works on a copy, so the resources keep their old configuration until
            // updateConfiguration below.
            Configuration config = new Configuration(currentConfig);

            int i = Build.VERSION.SDK_INT;
            // API 24 and up set a one-entry LocaleList, and API 17 to 23 use setLocale; both
            // return a new configured context. Below 17 only the locale field is set, and the
            // given context itself is returned.
            if (i >= 24) {
                Locale[] localeArr = new Locale[1];
                localeArr[0] = locale;
                config.setLocales(new LocaleList(localeArr));
                Context createConfigurationContext = context.createConfigurationContext(config);
                Intrinsics.checkExpressionValueIsNotNull(createConfigurationContext, "context.createConfigurationContext(config)");
                context = createConfigurationContext;
            } else if (i < 17) {
                config.locale = locale;
            } else {
                config.setLocale(locale);
                Context createConfigurationContext2 = context.createConfigurationContext(config);
                Intrinsics.checkExpressionValueIsNotNull(createConfigurationContext2, "context.createConfigurationContext(config)");
                context = createConfigurationContext2;
            }
            // On every API level this also updates the given context's own resources in place.
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return context;
    }

    public final String getSelectedLocale() {
        return this.settings.getSystemLanguage();
    }

    public final String getDefaultLocale(Context c) {
        // Returns the stored current language, which may be "auto"; the context is not read.
        Intrinsics.checkParameterIsNotNull(c, "c");
        String current;
        current = settings.getCurrentLanguage();
        return current;
    }

    public final void changeLocale(Context context, String localeMachineName) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(localeMachineName, "localeMachineName");
        // Stored before the restart below, because ProcessPhoenix ends this process and the new
        // one starts from stored settings.
        settings.setCurrentLanguage(localeMachineName);
        // The returned context is not kept; the call still changes the default locale and the
        // given context's resources.
        applyLocale(context, localeMachineName);

        ApiManager.companion.getInstance().reset();
        new biz.i20.campuzcore.ng.engine.manager.zenviren.LocalSynopsisStorage().clear();

        // NEW_TASK with CLEAR_TASK starts the launch screen in a fresh task with no earlier
        // activities on it.
        Intent addFlags = new Intent(context, LaunchScreenActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkExpressionValueIsNotNull(addFlags, "Intent(context, LaunchSc\u2026FLAG_ACTIVITY_CLEAR_TASK)");
        ProcessPhoenix.triggerRebirth(context, addFlags);
    }

    public final Context getLocalizedContext(Context c) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        // When "auto" is stored, c comes back unchanged.
        return applyLocale(c, getDefaultLocale(c));
    }

    public final String getCurrentLocale() {
        // Despite the name, this returns the previous language from the settings.
        return settings.getPrevLanguage();
    }

    /** The language the app shows: the chosen one, or the system's while "auto" is chosen. */
    public final String getLanguage() {
        String current = settings.getCurrentLanguage();
        return Intrinsics.areEqual((Object) current, (Object) "auto") ? getSelectedLocale() : current;
    }

    public final boolean hasLocaleChanged() {
        // XOR with true negates the equality; for example, previous "en" and system "de" give
        // true.
        return (Intrinsics.areEqual(getCurrentLocale(), getSelectedLocale()) ^ true);
    }

    public final void resetSettings() {
        settings.rememberSystemLanguage();
    }
}
