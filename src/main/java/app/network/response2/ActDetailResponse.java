/*
 * Gson model of an act detail reply: the act, its data layers, two video descriptions, a readiness
 * flag and the speaker. getPlaybackVideo chooses between the two video descriptions by the act's
 * type.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import biz.i20.ellero.network.response.Act;
import com.google.gson.annotations.SerializedName;

public final class ActDetailResponse extends BaseResponse {
   @SerializedName("act")
   private Act act;
   @SerializedName("data_layers")
   private DataLayers dataLayers;
   @SerializedName("video")
   private ActMeta video;
   @SerializedName("act_is_ready")
   private Boolean actIsReady;
   @SerializedName("video_stream")
   private ActMeta videoStream;
   @SerializedName("speaker")
   private SpeakerResponse speaker;

   public final Act getAct() {
      return this.act;
   }

   public final ActMeta getVideo() {
      return this.video;
   }

   public final Boolean getActIsReady() {
      return this.actIsReady;
   }

   // Stream acts play the video_stream entry, all others the video entry.
   public final ActMeta getPlaybackVideo() {
      return this.act.getType() == Act.Type.VIDEO_STREAM?this.videoStream:this.video;
   }

   public ActDetailResponse() {
      super();
      // The default act lets getPlaybackVideo call act.getType() even when the reply omits "act".
      this.act = new Act();
      // Mask 3 sets both bits, so both layers start as empty DataLayer objects.
      this.dataLayers = new DataLayers(null, null, 3, null);
   }
}
