/*
 * Gson model of the meeting settings; the fields map to "minimumDuration" and "themes", and Theme
 * pairs an id with a title.
 */
package event.settings.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Meeting settings of the instance ("entities" -> meeting settings): the minimum meeting length
 * in minutes and the meeting themes (categories) to choose from.
 */
public final class MeetingSettings {
    /**
     * Boxed, so a missing key stays null rather than 0.
     */
    @SerializedName("minimumDuration")
    private Integer minimumDuration;
    @SerializedName("themes")
    private List<Theme> themes;

    public MeetingSettings() {
        this.themes = new ArrayList<>();
    }

    public Integer getMinimumDuration() {
        return minimumDuration;
    }

    public List<Theme> getThemes() {
        // If the field is null, this returns a fresh empty list that is not stored, so items added
        // to it are lost.
        return themes == null ? new ArrayList<>() : themes;
    }

    /** A meeting theme: id (sent as the meeting category) and title. */
    public static final class Theme {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        public Theme(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            // Anything that renders a theme through toString shows its title.
            return title;
        }
    }
}
