/*
 * Profile screen modes, each with a fixed integer id, plus a lookup that maps an id back to a
 * mode.
 */
package app.profile.education;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MyProfileScreenMode {
    VIEW(1),
    EDIT(2),
    EDIT_REQUIRED(3);

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Ids run from 1 to 3 in declaration order. fromId matches on this value, not on the ordinal,
     * which starts at 0.
     */
    private final int id;

    private MyProfileScreenMode(int id2) {
        this.id = id2;
    }

    public final int getId() {
        return this.id;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // falls back to VIEW when no mode has the given id
        public final MyProfileScreenMode fromId(int id) {
            MyProfileScreenMode[] values = MyProfileScreenMode.values();
            MyProfileScreenMode obj;
            int index = 0;
            while (true) {
                // The scan walks values() in declaration order and stops at the first mode whose
                // id equals the argument. Running off the end leaves obj null.
                if (index >= values.length) {
                    obj = null;
                    break;
                }
                obj = values[index];
                if (obj.getId() == id) {
                    break;
                }
                index++;
            }
            MyProfileScreenMode myProfileScreenMode = obj;
            if (myProfileScreenMode == null) {
                // Example: fromId(2) gives EDIT, while fromId(0) finds nothing and gives VIEW, so
                // the result is never null.
                myProfileScreenMode = MyProfileScreenMode.VIEW;
            }
            return myProfileScreenMode;
        }
    }
}
