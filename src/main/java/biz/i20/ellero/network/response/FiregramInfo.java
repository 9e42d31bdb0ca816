/*
 * Timeline data for an act's firegram, holding column levels, scene marks and labels. It can come
 * straight from JSON through Gson, or be built by from out of a counts-api timeline. The getters
 * replace missing lists with empty ones, so callers can iterate without null checks.
 */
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

    public FiregramInfo() {
    }

    public FiregramInfo(List<Float> columns, List<SceneResponse> scenes, List<UserLabel> labels) {
        this.columns = columns;
        this.scenes = scenes;
        this.labels = labels;
    }

    /**
     * The firegram as the counts api answers it (labels as the server's label answers): the user's
     * own labels and the others'.
     */
    public static FiregramInfo from(app.network.response2.TimelineResponse timeline) {
        List<UserLabel> labels = new java.util.ArrayList<>();
        // The user's own labels come first, then the friends'; either list may be missing and is
        // skipped.
        for (List<app.network.response2.LabelResponse> part : java.util.Arrays.asList(timeline.getUserLabels(), timeline.getFriendsLabels())) {
            if (part != null) {
                for (app.network.response2.LabelResponse response : part) {
                    labels.add(UserLabel.from(response));
                }
            }
        }
        // The fire bar becomes the columns and the scenes are passed through unchanged.
        return new FiregramInfo(timeline.getFireBar(), timeline.getScenes(), labels);
    }

    public final List<Float> getColumns() {
        // The empty lists returned here cannot be modified; adding to them throws.
        return columns != null ? columns : Collections.<Float>emptyList();
    }

    public final List<SceneResponse> getScenes() {
        return scenes != null ? scenes : Collections.<SceneResponse>emptyList();
    }

    public final List<UserLabel> getLabels() {
        return labels != null ? labels : Collections.<UserLabel>emptyList();
    }
}
