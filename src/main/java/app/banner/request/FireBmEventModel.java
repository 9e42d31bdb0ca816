/*
 * Holds the fields of a stream event as mapped by Gson. The setters let a caller fill in the
 * server id and later set the event's state and end time.
 */
package app.banner.request;

import com.google.gson.annotations.SerializedName;

/**
 * A "fire" event on a stream as the video platform keeps it: who started it, on which stream,
 * when it started and ended. The id is null until the platform has created it.
 */
public final class FireBmEventModel {
    /**
     * Boxed, so the JSON can leave it out; setModelId stores the id later.
     */
    @SerializedName("id")
    private Integer modelId;
    @SerializedName("profile_id")
    private Integer profileId;
    /**
     * A primitive, so unlike the boxed ids this field always holds a number.
     */
    @SerializedName("stream_id")
    private int streamId;
    @SerializedName("state")
    private EventState state;
    @SerializedName("start_time")
    private long startTime;
    /**
     * Boxed, so an event without an end can hold none; setEndTime boxes the given long.
     */
    @SerializedName("end_time")
    private Long endTime;

    public FireBmEventModel(Integer modelId, Integer profileId, int streamId, EventState state, long startTime, Long endTime) {
        this.modelId = modelId;
        this.profileId = profileId;
        this.streamId = streamId;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final Integer getModelId() {
        return this.modelId;
    }

    public final void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public final void setState(EventState state) {
        this.state = state;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Written and read as the lowercase strings "started" and "finished" through the
     * SerializedName annotations.
     */
    public enum EventState {
        @SerializedName("started")
        STARTED,
        @SerializedName("finished")
        FINISHED
    }
}
