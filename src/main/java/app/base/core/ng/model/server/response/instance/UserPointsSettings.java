/*
 * Gson reads these settings from an instance response. getCategories returns an empty list even
 * when the stored list is null, and showAll is true exactly when that list is empty. Categories
 * compare by both id and name, so they behave predictably in sets, maps and contains checks.
 */
package app.base.core.ng.model.server.response.instance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user points settings of an instance (settings key "userPoints"): how many leaders a board
 * shows and the point categories the app shows. With no categories every point is shown.
 */
public final class UserPointsSettings {

    @SerializedName("top")
    private final int top;

    @SerializedName("categories")
    private final List<UserPointsCategory> categories;

    /**
     * The defaults are top 0 and an empty mutable list, so a settings object built this way shows
     * every point.
     */
    public UserPointsSettings() {
        this(0, new ArrayList<>());
    }

    public UserPointsSettings(int top, List<UserPointsCategory> categories) {
        this.top = top;
        this.categories = categories;
    }

    public int getTop() {
        return this.top;
    }

    public List<UserPointsCategory> getCategories() {
        // A null field gives a fresh list on every call, so adding to the returned list changes
        // nothing that is stored.
        return this.categories != null ? this.categories : new ArrayList<>();
    }

    /** True when no category is configured: then no point is filtered out. */
    public boolean showAll() {
        return getCategories().isEmpty();
    }

    /** One point category: its term id and the name shown for it. */
    public static final class UserPointsCategory {

        @SerializedName("id")
        private final int id;

        @SerializedName("name")
        private final String name;

        public UserPointsCategory(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UserPointsCategory)) return false;
            UserPointsCategory that = (UserPointsCategory) other;
            return this.id == that.id && (this.name == null ? that.name == null : this.name.equals(that.name));
        }

        @Override
        public int hashCode() {
            // This hash uses the same fields as equals, so equal categories hash alike; a null
            // name adds 0, so id 3 with no name hashes to 93.
            return this.id * 31 + (this.name != null ? this.name.hashCode() : 0);
        }
    }
}
