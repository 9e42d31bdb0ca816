package app.profile.response;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(
        d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0002\u000f\u0010B\u0005\u00a2\u0006\u0002\u0010\u0002R \u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR \u0010\t\u001a\u0004\u0018\u00010\n8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0011",
        d2 = {"Lbiz/i20/campuzcore/model/server/zenviren/response/AboutMeResponse;", "", "()V", "platformClient", "Lbiz/i20/campuzcore/model/server/zenviren/response/AboutMeResponse$PlatformClient;", "getPlatformClient", "()Lbiz/i20/campuzcore/model/server/zenviren/response/AboutMeResponse$PlatformClient;", "setPlatformClient", "(Lbiz/i20/campuzcore/model/server/zenviren/response/AboutMeResponse$PlatformClient;)V", "profile", "Lbiz/i20/campuzcore/model/server/zenviren/response/AboutMeResponse$Profile;", "getProfile", "()Lbiz/i20/campuzcore/model/server/zenviren/response/AboutMeResponse$Profile;", "setProfile", "(Lbiz/i20/campuzcore/model/server/zenviren/response/AboutMeResponse$Profile;)V", "PlatformClient", "Profile", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class AboutMeResponse {
    @SerializedName("platform_client")
    private PlatformClient platformClient;
    @SerializedName("profile")
    private Profile profile;

    public final PlatformClient getPlatformClient() {
        return this.platformClient;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public static final class PlatformClient {
        @SerializedName("id")
        private int id;

        public final int getId() {
            return this.id;
        }
    }

    public static final class Profile {
        @SerializedName("id")
        private int id;

        public final int getId() {
            return this.id;
        }
    }
}
