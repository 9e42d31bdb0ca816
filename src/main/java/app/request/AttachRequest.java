/*
 * Gson-mapped request that sends a file's AssetSource with a name, an info text and an access
 * type. Its shorter constructors fill in the missing values.
 */
package app.request;

import app.event.AssetSource;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AttachRequest {

    @SerializedName("name")
    private final String name;

    @SerializedName("info")
    private final String info;

    @SerializedName("accessType")
    private final String accessType;

    @SerializedName("file")
    private final AssetSource file;

    public AttachRequest(AssetSource attach, String info) {
        // The info text is used as both name and info, and accessType is fixed to "public". The
        // checks below run after delegation, but the target constructor has already checked the
        // same values.
        this(info, info, "public", attach);
        Intrinsics.checkParameterIsNotNull(attach, "attach");
        Intrinsics.checkParameterIsNotNull(info, "info");
    }

    public AttachRequest(AssetSource attach) {
        // The name and info come from the decimal text of attach's hashCode; a hash of 42 gives
        // name and info "42".
        this(attach, String.valueOf(attach.hashCode()));
        Intrinsics.checkParameterIsNotNull(attach, "attach");
    }

    public AttachRequest(String name, String info, String accessType, AssetSource file) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(info, "info");
        Intrinsics.checkParameterIsNotNull(accessType, "accessType");
        Intrinsics.checkParameterIsNotNull(file, "file");
        this.name = name;
        this.info = info;
        this.accessType = accessType;
        this.file = file;
    }
}
