/*
 * Gson response body for one page of playlist acts, holding the act list and the total count from
 * the JSON keys "data" and "count".
 */
package playlist.model;

import app.net.api.BaseResponse;

import biz.i20.ellero.network.response.ResponseData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The acts page of a playlist (FireApi getPlaylistNgActs / getActsWithCounts): {data: [acts], count}.
 */
public final class PlaylistItems extends BaseResponse {
    @SerializedName("data")
    private List<ResponseData> data = new ArrayList<>();
    @SerializedName("count")
    private int count;

    public final List<ResponseData> getData() {
        // A JSON null for data leaves the field null, so a new empty list is returned; it is not
        // stored, so additions to it are lost.
        return data != null ? data : new ArrayList<>();
    }

    /** All acts of the playlist (the page may hold fewer). */
    public final int getCount() {
        return count;
    }
}
