/*
 * Holds one stream's id, place and status, filled from JSON through the serialized names or built
 * by the constructor, with no setters.
 */
package app.event.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video stream of the event (GET streams info): id, the place it comes from and its state.
 */
public final class StreamModel {
    @SerializedName("id")
    private int id;
    @SerializedName("placeId")
    private int placeId;
    @SerializedName("status")
    private Status status;

    public StreamModel(int id, int placeId, Status status) {
        this.id = id;
        this.placeId = placeId;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getPlaceId() {
        return placeId;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when the id, place and status all match; instanceof also rejects null.
        return other instanceof StreamModel && id == ((StreamModel) other).id && placeId == ((StreamModel) other).placeId
                && status == ((StreamModel) other).status;
    }

    @Override
    public int hashCode() {
        // Uses the id alone, which equal streams share, so it agrees with equals.
        return id;
    }

    /**
     * Maps the lowercase JSON values; under Gson an unknown value leaves the status null.
     */
    public enum Status {
        @SerializedName("planned")
        PLANNED,
        @SerializedName("live")
        LIVE,
        @SerializedName("finished")
        FINISHED
    }
}
