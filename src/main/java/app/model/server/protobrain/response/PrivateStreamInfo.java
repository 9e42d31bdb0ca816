/*
 * Gson fills the single field from the "stream_name" key. When the key is absent, the field keeps
 * its initializer value.
 */
package app.model.server.protobrain.response;

import com.google.gson.annotations.SerializedName;

/**
 * The stream server's answer for a private stream: the name its playlist is published under.
 */
public final class PrivateStreamInfo {
    @SerializedName("stream_name")
    private String streamName = "";

    public final String getStreamName() {
        return this.streamName;
    }
}
