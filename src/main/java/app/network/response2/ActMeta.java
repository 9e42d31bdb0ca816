/*
 * Gson fills id, video_id, url and provider from the server. The player code then sets streamUrl
 * and samples on the same object. getUrl returns the stream URL once one is set, so the object's
 * answer changes after setStreamUrl.
 */
package app.network.response2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import exoplayer.delegate.VideoSample;

/**
 * The video of an act: where it is hosted and how to play it. Stream acts get the playable URL
 * later (setStreamUrl), Vimeo videos get their quality samples (setSamples) before playing.
 */
public final class ActMeta {
    @SerializedName("id")
    private int id;
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("url")
    private String url;
    @SerializedName("provider")
    private VideoProvider provider;
    /**
     * Has no JSON name; it is set only by setStreamUrl.
     */
    private String streamUrl;
    private List<VideoSample> samples;

    public final int getId() {
        return id;
    }

    public final String getVideoId() {
        return videoId;
    }

    /** The stream URL once it is known, otherwise the video's own URL. */
    public final String getUrl() {
        // With url "a" and no stream URL, this returns "a"; after setStreamUrl("b") it returns "b"
        // until the stream URL is set back to null.
        return streamUrl != null ? streamUrl : url;
    }

    public final VideoProvider getProvider() {
        return provider;
    }

    /**
     * Returns the same field as getProvider, so setVideoProvider changes what both return.
     */
    public final VideoProvider getVideoProvider() {
        return provider;
    }

    public final void setVideoProvider(VideoProvider provider) {
        this.provider = provider;
    }

    public final void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public final List<VideoSample> getSamples() {
        return samples;
    }

    /**
     * Stores the list as given; getSamples returns that same reference.
     */
    public final void setSamples(List<VideoSample> samples) {
        this.samples = samples;
    }

    /**
     * Gson maps each JSON string named here to its constant, and a string not listed reads as a
     * null provider.
     */
    public enum VideoProvider {
        @SerializedName("video_vimeo") VIDEO_VIMEO,
        @SerializedName("video_youtube") VIDEO_YOUTUBE,
        @SerializedName("video_wowza") VIDEO_WOWZA,
        @SerializedName("stream_wowza") STREAM_WOWZA,
        @SerializedName("google_disc") GOOGLE_DISC
    }
}
