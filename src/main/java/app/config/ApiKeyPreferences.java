/*
 * Keeps the API key, default server URL and SaaS flag in the private "keys" shared preferences
 * file. refreshFromAssets fills these from the bundled keys.json asset, and the getters fall back
 * to an empty string or false.
 */
package app.config;

import app.prefs.PreferencesWrapper;
import app.paging.ViewUtilsKt;
import app.event.util.DateParser;
import biz.i20.campuzcore.util.CommonUtils;

public final class ApiKeyPreferences extends PreferencesWrapper {

    public final void refreshFromAssets() {
        KeysConfig keysConfig = CommonUtils.GSON.fromJson(DateParser.INSTANCE.readAssetText(ViewUtilsKt.getAppContext(), "keys.json"), KeysConfig.class);
        // A null parse result skips all saving and throws below, naming the asset path the project
        // has to provide.
        if (keysConfig != null) {
            save("zalvero_api_key", keysConfig.getApiKey());
            save("DEFAULT_SERVER_URL", keysConfig.getServerUrl());
            save("PREF_IS_SAAS", keysConfig.getIsSaas());
            return;
        }
        throw new RuntimeException("Error parsing keys configuration. Please, specify '" + ViewUtilsKt.getZalveroApplication().getConfig().getProjectName() + "/assets/keys.json' file.");
    }

    public final String getDefaultServerUrl() {
        return getString("DEFAULT_SERVER_URL", "");
    }

    public final boolean isSaas() {
        return getBool("PREF_IS_SAAS", false);
    }

    public final String getApiKey() {
        return getString("zalvero_api_key", "");
    }

    private ApiKeyPreferences() {
        super(ViewUtilsKt.getAppContext().getSharedPreferences("keys", android.content.Context.MODE_PRIVATE));
    }

    public static final ApiKeyPreferences instance = new ApiKeyPreferences();
}
