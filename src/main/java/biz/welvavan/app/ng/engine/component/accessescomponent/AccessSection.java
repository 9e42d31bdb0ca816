/*
 * Immutable value holding one pager tab title. Equality, hash and text form depend only on that
 * title, so two sections with the same title are interchangeable.
 */
package biz.welvavan.app.ng.engine.component.accessescomponent;

import java.util.Objects;

public final class AccessSection {
    private final String title;

    public AccessSection(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        // A different reference matches only if it is an AccessSection with an equal title, two
        // null titles included.
        if (this != o) {
            if (o instanceof AccessSection) {
                AccessSection other = (AccessSection) o;
                if (Objects.equals(title, other.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = title;
        // A null title hashes to 0, matching equals.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AccessSection(title=" + title + ")";
    }
}
