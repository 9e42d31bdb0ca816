/*
 * Gson-mapped answer for one act, holding the act, its plain video, its stream video and a
 * readiness flag. typedVideo picks the playable entry from the act's type. The default Act keeps
 * that choice free of null checks when the answer has no act.
 */
package biz.i20.ellero.network.response;

import com.google.gson.annotations.SerializedName;

import app.net.api.BaseResponse;
import app.network.response2.ActMeta;

/**
 * The act screen's data for one act (acts/{id}): the act and its video. Stream acts play their
 * video_stream entry.
 */
public final class FullActInfo extends BaseResponse {
    @SerializedName("act")
    private Act act;
    @SerializedName("video")
    private ActMeta video;
    @SerializedName("video_stream")
    private ActMeta videoStream;
    @SerializedName("act_is_ready")
    private Boolean actIsReady;

    public FullActInfo() {
        // Ensures typedVideo can read the act's type even when the answer carries no act key.
        this.act = new Act();
    }

    /** Null when the server did not say; the act is then treated as not ready. */
    public final Boolean getActIsReady() {
        return actIsReady;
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
        // A stream act without a video_stream entry falls back to video; a VIDEO act or a null
        // type always uses video.
        return act.getType() == Act.Type.VIDEO_STREAM && videoStream != null ? videoStream : video;
    }
}
