/*
 * A Gson-mapped profile field label. Its key, title, type and flags come from the JSON names
 * below, and each flag is a name with an on/off state. Only the key can change after construction;
 * the second constructor chooses an empty flag list by a mask bit.
 */
package app.suite.core.next.model.access.labels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One profile field label of the instance settings ("accessLabels"): the field's key, its
 * title, its type and the flags set on it (e.g. "required", "useForApi").
 */
public final class AccessLabel {

    @SerializedName("key")
    private String key;

    @SerializedName("title")
    private final String title;

    @SerializedName("type")
    private final String type;

    /**
     * The class has no no-argument constructor, so Gson creates it without running either
     * constructor. JSON without "flags" therefore leaves this null, not empty.
     */
    @SerializedName("flags")
    private final List<Flag> flags;

    public AccessLabel(String key, String title, String type, List<Flag> flags) {
        this.key = key;
        this.title = title;
        this.type = type;
        this.flags = flags;
    }

    /** Mask bit 8 gives a new empty flag list. */
    public AccessLabel(String key, String title, String type, List<Flag> flags, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is tested. Mask 8 or 9 gives a new ArrayList; mask 0 or 7 keeps the flags
        // argument, even when it is null.
        this(key, title, type, (mask & 8) != 0 ? new ArrayList<>() : flags);
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public List<Flag> getFlags() {
        return this.flags;
    }

    /** A named on/off flag of a label. */
    public static final class Flag {

        @SerializedName("name")
        private final String name;

        @SerializedName("enabled")
        private final boolean enabled;

        public Flag(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }

        public String getName() {
            return this.name;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
