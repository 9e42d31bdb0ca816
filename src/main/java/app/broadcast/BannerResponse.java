package app.broadcast;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StringIds;
import app.user.ApiResult;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {
        "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0002\u000e\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002R$\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u0016\u0010\n\u001a\u00020\u000b8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0010"
    },
    d2 = {
        "Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse;",
        "Lbiz/i20/data/ng/model/server/DCResponse;",
        "()V",
        "banners",
        "",
        "Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse$Banner;",
        "getBanners",
        "()Ljava/util/List;",
        "setBanners",
        "(Ljava/util/List;)V",
        "settings",
        "Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse$Settings;",
        "getSettings",
        "()Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse$Settings;",
        "Banner",
        "Settings",
        "campuzcore_release"
    },
    mv = {1, 1, 16}
)
public final class BannerResponse extends ApiResult {

    @SerializedName("banners")
    private List<BannerResponse.Banner> banners = (List)(new ArrayList());

    @SerializedName("settings")
    private final BannerResponse.Settings settings = new BannerResponse.Settings();

    public final void setBanners(List<BannerResponse.Banner> banners) {
        Intrinsics.checkParameterIsNotNull(banners, "<set-?>");
        this.banners = banners;
    }

    public final List<BannerResponse.Banner> getBanners() {
        return this.banners;
    }

    @Metadata(
        d1 = {
            "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\u0010\u0018\0 (2\u00020\u0001:\u0001(B\u0005\u00a2\u0006\u0002\u0010\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\bR\u001e\u0010\u0015\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0006\"\u0004\b\u0017\u0010\bR\u0016\u0010\u0018\u001a\u00020\u00198\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0006\"\u0004\b\u001d\u0010\bR\u0016\u0010\u001e\u001a\u00020\r8\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\u000fR\u001e\u0010 \u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u0006\"\u0004\b\"\u0010\bR\u0016\u0010#\u001a\u00020\u00198\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010\u001aR\u001e\u0010%\u001a\u00020\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\u000f\"\u0004\b'\u0010\u0011\u00a8\u0006)"
        },
        d2 = {
            "Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse$Banner;",
            "",
            "()V",
            "buttonText",
            "",
            "getButtonText",
            "()Ljava/lang/String;",
            "setButtonText",
            "(Ljava/lang/String;)V",
            "buttonUrl",
            "getButtonUrl",
            "setButtonUrl",
            "id",
            "",
            "getId",
            "()I",
            "setId",
            "(I)V",
            "imageUrl",
            "getImageUrl",
            "setImageUrl",
            "info",
            "getInfo",
            "setInfo",
            "isPayment",
            "",
            "()Z",
            "name",
            "getName",
            "setName",
            "program",
            "getProgram",
            "programAccessType",
            "getProgramAccessType",
            "setProgramAccessType",
            "showOnStartup",
            "getShowOnStartup",
            "weight",
            "getWeight",
            "setWeight",
            "Companion",
            "campuzcore_release"
        },
        mv = {1, 1, 16}
    )
    public static final class Banner {

        public static final BannerResponse.Banner.BannerFactory factory = new BannerResponse.Banner.BannerFactory((DefaultConstructorMarker)null);

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name = "";

        @SerializedName("info")
        private String info = "";

        @SerializedName("buttonUrl")
        private String buttonUrl = "";

        @SerializedName("buttonText")
        private String buttonText = "";

        @SerializedName("program")
        private int program;

        @SerializedName("programAccessType")
        private String programAccessType = "";

        @SerializedName("weight")
        private int weight;

        @SerializedName("imageUrl")
        private String imageUrl = "";

        @SerializedName("isPayment")
        private boolean isPayment;

        @SerializedName("showOnStartup")
        private boolean showOnStartup;

        public final String getButtonText() {
            return this.buttonText;
        }

        public final void setButtonText(String buttonText) {
            Intrinsics.checkParameterIsNotNull(buttonText, "<set-?>");
            this.buttonText = buttonText;
        }

        public final String getButtonUrl() {
            return this.buttonUrl;
        }

        public final void setButtonUrl(String buttonUrl) {
            Intrinsics.checkParameterIsNotNull(buttonUrl, "<set-?>");
            this.buttonUrl = buttonUrl;
        }

        public final int getId() {
            return this.id;
        }

        public final void setInfo(String info) {
            Intrinsics.checkParameterIsNotNull(info, "<set-?>");
            this.info = info;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getInfo() {
            return this.info;
        }

        public final int getProgram() {
            return this.program;
        }

        public final String getProgramAccessType() {
            return this.programAccessType;
        }

        public final int getWeight() {
            return this.weight;
        }

        public final boolean isPayment() {
            return this.isPayment;
        }

        public static final class BannerFactory {

            private BannerFactory() {
            }

            public BannerFactory(DefaultConstructorMarker marker) {
                this();
            }

            public final BannerResponse.Banner createDefault(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                BannerResponse.Banner banner = new BannerResponse.Banner();
                String buttonUrl = context.getString(StringIds.default_banner_web_url);
                Intrinsics.checkExpressionValueIsNotNull(buttonUrl, "context.getString(R.string.default_banner_web_url)");
                banner.setButtonUrl(buttonUrl);
                String buttonText = context.getString(StringIds.go_to_bz_button_text);
                Intrinsics.checkExpressionValueIsNotNull(buttonText, "context.getString(R.string.go_to_bz_button_text)");
                banner.setButtonText(buttonText);
                String info = context.getString(StringIds.default_banner_info);
                Intrinsics.checkExpressionValueIsNotNull(info, "context.getString(R.string.default_banner_info)");
                banner.setInfo(info);
                return banner;
            }
        }
    }

    @Metadata(
        d1 = {
            "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b"
        },
        d2 = {
            "Lbiz/i20/campuzcore/ng/model/server/response/BannerListResponse$Settings;",
            "",
            "()V",
            "nextBannerTime",
            "",
            "getNextBannerTime",
            "()I",
            "Companion",
            "campuzcore_release"
        },
        mv = {1, 1, 16}
    )
    public static final class Settings {

        @SerializedName("nextBannerTime")
        private final int nextBannerTime = 5;

        static {
            new BannerResponse.Settings.Companion((DefaultConstructorMarker)null);
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
