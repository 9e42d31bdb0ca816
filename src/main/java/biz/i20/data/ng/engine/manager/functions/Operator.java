/*
 * Maps the server's access-rule keys to operators and back, through each constant's machine name.
 */
package biz.i20.data.ng.engine.manager.functions;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What an access rule allows on content (or, for HIDE, that it hides it), under the key the server
 * uses for it.
 */
public enum Operator {
    VIEW("view"),
    READ("read"),
    WRITE("write"),
    MODERATE("moderate"),
    EDIT("edit"),
    HIDE("hide");

    /**
     * Accessed as Operator.Companion.fromKey(...).
     */
    public static final Companion Companion = new Companion(null);
    private final String machineName;

    Operator(String machineName) {
        this.machineName = machineName;
    }

    public final String getMachineName() {
        // The server's key for this operator, for example "moderate" for MODERATE.
        return machineName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The operator with this key; an unknown or empty key gives VIEW, the least it can allow. */
        public final Operator fromKey(String key) {
            for (Operator operator : values()) {
                // An exact, case-sensitive match: "Write" matches nothing, and neither does a null
                // key, since equals(null) is false.
                if (operator.machineName.equals(key)) {
                    return operator;
                }
            }
            return VIEW;
        }
    }
}
