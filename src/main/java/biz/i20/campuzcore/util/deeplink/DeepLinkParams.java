/*
 * Gson fills each field from the JSON key in its SerializedName annotation, and prefix characters
 * such as $, ~ and + are part of the key. Only application and clickedBranchLink are exposed
 * through getters.
 */
package biz.i20.campuzcore.util.deeplink;

import com.google.gson.annotations.SerializedName;

/**
 * Params for deep link, read from its JSON keys.
 */
public final class DeepLinkParams {
    @SerializedName("$deeplink_path")
    private String deeplinkPath;

    @SerializedName("~creation_source")
    private Integer creationSource;

    @SerializedName("+referrer")
    private String referrer;

    @SerializedName("+click_timestamp")
    private Long clickTimestamp;

    @SerializedName("$desktop_deeplink_path")
    private String desktopDeeplinkPath;

    @SerializedName("qr_prefix")
    private String qrPrefix;

    @SerializedName("+match_guaranteed")
    private Boolean matchGuaranteed;

    @SerializedName("application")
    private String application;

    @SerializedName("~marketing")
    private Boolean marketing;

    /**
     * Primitive, so a missing or absent key leaves it false, whereas the boxed Boolean fields stay
     * null.
     */
    @SerializedName("+clicked_branch_link")
    private boolean clickedBranchLink;

    @SerializedName("$one_time_use")
    private Boolean oneTimeUse;

    @SerializedName("~id")
    private String id;

    @SerializedName("+is_first_session")
    private boolean isFirstSession;

    @SerializedName("~referring_link")
    private String referringLink;

    @SerializedName("$always_deeplink")
    private Boolean alwaysDeeplink;

    /**
     * Null when the JSON has no application key.
     */
    public String getApplication() {
        return application;
    }

    public boolean getClickedBranchLink() {
        return clickedBranchLink;
    }
}
