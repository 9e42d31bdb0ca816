/*
 * Immutable value object for the build's version code, application id and optional flavor, with
 * value-based equality, hashing and a readable toString.
 */
package biz.i20.campuzcore.application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ZalveroConfig {

    private final int versionCode;

    @NonNull
    private final String applicationId;

    @Nullable
    private final String flavor;

    public ZalveroConfig(
            int versionCode,
            @NonNull String applicationId,
            @Nullable String flavor
    ) {
        this.versionCode = versionCode;
        this.applicationId = applicationId;
        this.flavor = flavor;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @NonNull
    public String getApplicationId() {
        return applicationId;
    }

    @Nullable
    public String getFlavor() {
        return flavor;
    }

    /** The project the app is built for (the build flavor). */
    @Nullable
    public String getProjectName() {
        // Returns the same field as getFlavor, so the two getters always agree.
        return flavor;
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof ZalveroConfig)) return false;

        ZalveroConfig config = (ZalveroConfig) o;
        // Intrinsics.areEqual counts two nulls as equal, so two configs that both have a null
        // flavor compare equal.
        return versionCode == config.versionCode &&
                Intrinsics.areEqual((Object) applicationId, (Object) config.applicationId) &&
                Intrinsics.areEqual((Object) flavor, (Object) config.flavor);
    }

    @Override
    public int hashCode() {

        // Uses the usual multiply-by-31 combination, and a null string adds 0; for example,
        // versionCode 5 with both strings null gives 31 * (31 * 5) = 4805, which keeps the hash
        // consistent with equals.
        int result = versionCode;

        result = 31 * result + (applicationId != null ? applicationId.hashCode() : 0);
        result = 31 * result + (flavor != null ? flavor.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ZalveroConfig(" +
                "versionCode=" + versionCode +
                ", applicationId=" + applicationId +
                ", flavor=" + flavor +
                ")";
    }
}
