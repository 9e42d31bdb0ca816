/*
 * Gson model of keys.json. The three JSON keys map to nullable fields, so an absent key stays
 * null, including the boxed SaaS flag.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeysConfig {
    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("serverURL")
    private final String serverUrl;
    @SerializedName("isSaas")
    private final Boolean isSaas;

    public KeysConfig() {
        // Mask 7 sets all three bits, so every field starts as null.
        this(null, null, null, 7, null);
    }

    public KeysConfig(String apiKey, String serverUrl, Boolean isSaas) {
        this.apiKey = apiKey;
        this.serverUrl = serverUrl;
        this.isSaas = isSaas;
    }

    public KeysConfig(String str, String str2, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 each replace the matching argument with null, whatever value was passed.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : bool);
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getServerUrl() {
        return this.serverUrl;
    }

    public final Boolean getIsSaas() {
        return this.isSaas;
    }
}
