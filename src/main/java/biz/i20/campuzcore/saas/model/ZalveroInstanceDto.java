/*
 * Gson target for one entry of the server's instance list, read through getters only.
 * ZalveroInstanceInfo.byServerInfo turns it into the stored form.
 */
package biz.i20.campuzcore.saas.model;

import com.google.gson.annotations.SerializedName;

/**
 * One instance (event) as the SaaS server lists it.
 */
public final class ZalveroInstanceDto {

    /**
     * A key missing from the JSON leaves id at 0 and pinned at false, the primitive defaults,
     * while the text fields and both times stay null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("url")
    private String serverUrl;

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Boxed Long, so an absent or null time stays null instead of becoming 0. byServerInfo then
     * keeps it null rather than making the epoch date.
     */
    @SerializedName("time_start")
    private Long timeStart;

    @SerializedName("time_end")
    private Long timeEnd;

    @SerializedName("place")
    private String place;

    @SerializedName("image")
    private String image;

    @SerializedName("logo")
    private String logo;
    @SerializedName("pinned")
    private boolean pinned;

    public int getId() {
        return id;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** Start time in milliseconds, or null when the server gives none. */
    public Long getTimeStart() {
        return timeStart;
    }

    public Long getTimeEnd() {
        return timeEnd;
    }

    public String getPlace() {
        return place;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    /** Pinned instances are listed apart, after the others. */
    public boolean isPinned() {
        return pinned;
    }
}
