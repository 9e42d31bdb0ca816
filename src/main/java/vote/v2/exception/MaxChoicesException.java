package vote.v2.exception;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\t\u0018\0 \u000e2\u00060\u0001j\u0002`\u0002:\u0001\u000eB\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\n\u00a8\u0006\u000f", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/vote/exception/MaxChoicesExceedException;", "Ljava/lang/IllegalStateException;", "Lkotlin/IllegalStateException;", "pollName", "", "selectedChoices", "", "maxChoices", "(Ljava/lang/String;II)V", "getMaxChoices", "()I", "getPollName", "()Ljava/lang/String;", "getSelectedChoices", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class MaxChoicesException extends IllegalStateException {
    private final int maxChoices;
    private final String pollName;

    static {
        new Companion(null);
    }

    public MaxChoicesException(String pollName, int selectedChoices, int maxChoices) {
        Intrinsics.checkParameterIsNotNull(pollName, "pollName");
        this.pollName = pollName;
        this.maxChoices = maxChoices;
    }

    public final int getMaxChoices() {
        return this.maxChoices;
    }

    public final String getPollName() {
        return this.pollName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
