package app.permission;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\b\u0086\u0001\u0018\0 \r2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\rB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\f\u00a8\u0006\u000e",
        d2 = {"Lbiz/i20/data/ng/engine/manager/functions/Operator;", "", "machineName", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getMachineName", "()Ljava/lang/String;", "VIEW", "READ", "WRITE", "MODERATE", "EDIT", "HIDE", "Companion", "data_release"},
        mv = {1, 1, 16})
public enum Permission {
    VIEW("view"),
    READ("read"),
    WRITE("write"),
    MODERATE("moderate"),
    EDIT("edit"),
    HIDE("hide");

    public static final Permission.Companion Companion = new Permission.Companion(null);

    private final String machineName;

    private Permission(String machineName) {
        this.machineName = machineName;
    }

    public final String getMachineName() {
        return this.machineName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Permission fromMachineName(String machineName) {
            Permission found = null;
            for (Permission permission : Permission.values()) {
                if (Intrinsics.areEqual((Object) permission.getMachineName(), (Object) machineName)) {
                    found = permission;
                    break;
                }
            }

            // Unknown machine names fall back to VIEW
            return found == null ? Permission.VIEW : found;
        }
    }
}
