/*
 * Lists four display modes, with a Companion lookup by name that ignores case and returns null for
 * unknown values.
 */
package app.filter.viewmode;

/**
 * How a filter shows its choices: check boxes, a list, blocks (tiles) or a time line; the filter
 * view mode entity names it in "viewMode".
 */
public enum FilterViewMode {
    CHECKBOXES, LIST, BLOCK, TIMELINE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The mode of the given name (any case), or null for none or an unknown name. */
        public final FilterViewMode fromString(String name) {
            // A null name skips the search and yields null, the same as an unknown name.
            if (name != null) {
                for (FilterViewMode mode : values()) {
                    // Matches the constant name ignoring case; for example, "timeline" and
                    // "TimeLine" both give TIMELINE, while "time line" gives null.
                    if (mode.name().equalsIgnoreCase(name)) {
                        return mode;
                    }
                }
            }
            return null;
        }
    }
}
