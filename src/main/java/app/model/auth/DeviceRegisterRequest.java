/*
 * Gson-serialized request body. Every instance reports platform "android", and the other five
 * values come from the constructor. Only fingerprint and pushToken have getters.
 */
package app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST device: the device the app runs on, with its push token when there is one.
 */
public class DeviceRegisterRequest {
    /**
     * Set in the declaration instead of the constructor, so every request carries the same value;
     * Gson still writes it as a normal field.
     */
    @SerializedName("platform")
    private final String platform = "android";
    @SerializedName("fingerprint")
    private final String fingerprint;
    @SerializedName("pushToken")
    private final String pushToken;
    @SerializedName("model")
    private final String model;
    @SerializedName("osVersion")
    private final String osVersion;
    @SerializedName("appVersion")
    private final String appVersion;

    public DeviceRegisterRequest(String fingerprint, String pushToken, String model, String osVersion, String appVersion) {
        this.fingerprint = fingerprint;
        this.pushToken = pushToken;
        this.model = model;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    public final String getPushToken() {
        return this.pushToken;
    }
}
