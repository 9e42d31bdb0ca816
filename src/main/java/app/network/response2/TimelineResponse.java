/*
 * Gson model of an act's timeline: scenes, the user's labels, friends' labels and a fire bar of
 * floats. Each list starts empty, so an absent key yields an empty list, not null.
 */
package app.network.response2;

import app.net.api.BaseResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TimelineResponse extends BaseResponse {
    @SerializedName("scenes")
    private List<SceneResponse> scenes = (List)(new ArrayList());
    @SerializedName("user_labels")
    private List<LabelResponse> userLabels = (List)(new ArrayList());
    @SerializedName("friends_labels")
    private List<LabelResponse> friendsLabels = (List)(new ArrayList());
    @SerializedName("fire_bar")
    private List<Float> fireBar = (List)(new ArrayList());

    /**
     * The getters return the stored lists themselves, so modifying a returned list changes this
     * response.
     */
    public final List<SceneResponse> getScenes() {
        return this.scenes;
    }

    public final void setUserLabels(List<LabelResponse> userLabels) {
        // Null is rejected, and any other list replaces the current one.
        Intrinsics.checkParameterIsNotNull(userLabels, "<set-?>");
        this.userLabels = userLabels;
    }

    public final List<LabelResponse> getUserLabels() {
        return this.userLabels;
    }

    public final List<LabelResponse> getFriendsLabels() {
        return this.friendsLabels;
    }

    public final List<Float> getFireBar() {
        return this.fireBar;
    }
}
