package biz.i20.ellero.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import app.network.response2.SceneResponse;

/**
 * An act's firegram: the fire level of each column of the timeline, the scene marks and the users'
 * labels.
 */
public final class FiregramInfo {
    @SerializedName("columns")
    private List<Float> columns;
    @SerializedName("scenes")
    private List<SceneResponse> scenes;
    @SerializedName("labels")
    private List<UserLabel> labels;

    public final List<Float> getColumns() {
        return columns != null ? columns : Collections.<Float>emptyList();
    }

    public final List<SceneResponse> getScenes() {
        return scenes != null ? scenes : Collections.<SceneResponse>emptyList();
    }

    public final List<UserLabel> getLabels() {
        return labels != null ? labels : Collections.<UserLabel>emptyList();
    }
}
