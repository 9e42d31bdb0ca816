package biz.i20.ellero.network.response;

import com.google.gson.annotations.SerializedName;

import app.network.response2.ActMeta;

/**
 * The act screen's data for one act (acts/{id}): the act and its video. Stream acts play their
 * video_stream entry.
 */
public final class FullActInfo {
    @SerializedName("act")
    private Act act;
    @SerializedName("video")
    private ActMeta video;
    @SerializedName("video_stream")
    private ActMeta videoStream;

    public FullActInfo() {
        this.act = new Act();
    }

    public final Act getAct() {
        return act;
    }

    public final ActMeta getVideo() {
        return video;
    }

    /** The video whose quality samples are chosen from (the one the presenter fills). */
    public final ActMeta getQualityVideo() {
        return video;
    }

    /** The entry to play: video_stream for stream acts, video for all others. */
    public final ActMeta typedVideo() {
        return act.getType() == Act.Type.VIDEO_STREAM && videoStream != null ? videoStream : video;
    }
}
