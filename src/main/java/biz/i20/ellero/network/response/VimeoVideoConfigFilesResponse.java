/*
 * Gson fills the list of progressive renditions from the "files" part of a Vimeo player config.
 * The nested bean holds one rendition's quality, url and height exactly as parsed.
 */
package biz.i20.ellero.network.response;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "files" part of a Vimeo player config: the progressive (plain mp4) renditions of a video.
 */
public final class VimeoVideoConfigFilesResponse extends BaseResponse {
    @SerializedName("progressive")
    private List<ResponseVideoConfigFicesTypeBean> files;

    public final List<ResponseVideoConfigFicesTypeBean> getFiles() {
        // When the "progressive" key is missing, files stays null and callers get a fresh empty
        // list instead. Iterating therefore always works, but adding to the returned list never
        // changes this response.
        return files != null ? files : new ArrayList<ResponseVideoConfigFicesTypeBean>();
    }

    /**
     * One rendition: its quality name ("720p"), direct url and frame height.
     */
    public static final class ResponseVideoConfigFicesTypeBean {
        @SerializedName("quality")
        private String quality;
        @SerializedName("url")
        private String url;
        @SerializedName("height")
        private int height;

        public final String getQuality() {
            return quality;
        }

        public final String getUrl() {
            return url;
        }

        public final int getHeight() {
            return height;
        }
    }
}
