package app.meeting.component;

import app.databinding.StringIds;
import app.network.ApiException;
import app.paging.ViewUtilsKt;

@kotlin.Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0005\u0018\0 \n2\u00060\u0001j\u0002`\u0002:\u0001\nB\u0017\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u000b", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/meeting/MeetingCreateException;",
        "Ljava/lang/RuntimeException;", "Lkotlin/RuntimeException;", "message", "", "code", "",
        "(Ljava/lang/String;I)V", "getCode", "()I", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class MeetingException extends RuntimeException {
     public static final Companion Companion = new Companion(null);

    /** The meeting error behind a throwable, if it is one (for Kotlin callers). */
    public static MeetingException from(Throwable err) {
        return Companion.fromThrowable(err);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) { this(); }

        public final MeetingException occupiedError() {
            String message = ViewUtilsKt.getAppContext().getString(StringIds.time_is_occupied_by_other_event);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "appContext().getString(R\u2026_occupied_by_other_event)");
            return new MeetingException(message, 40026);
        }

        public final MeetingException fromThrowable(Throwable err) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(err, "err");
            if (err instanceof MeetingException) {
                return (MeetingException) err;
            } else if (err instanceof ApiException) {
                return fromCode(((ApiException) err).getStatusCode());
            } else {
                return null;
            }
        }

        public final MeetingException roomNotBookableError() {
            String message = ViewUtilsKt.getAppContext().getString(StringIds.error_room_cant_be_booked);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "appContext().getString(R\u2026rror_room_cant_be_booked)");
            return new MeetingException(message, 40025);
        }

        public final MeetingException fromCode(int code) {
            MeetingException exception;
            switch (code) {
                case 40025:
                    exception = roomNotBookableError();
                    break;
                case 40026:
                    exception = occupiedError();
                    break;
                default:
                    exception = null;
                    break;
            }
            return exception;
        }
    }

    public MeetingException(String message, int code) {
        super(message);
    }
}
