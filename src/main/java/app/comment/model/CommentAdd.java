package app.comment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
        d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\u000eB\u001f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\r\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nR\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\n\u00a8\u0006\u000f",
        d2 = {"Lbiz/i20/campuzcore/model/server/instance/comment/CommentAdd;", "", "authorName", "", "message", "created", "", "(Ljava/lang/String;Ljava/lang/String;J)V", "comment", "Lbiz/i20/campuzcore/model/server/instance/comment/CommentAdd$Comment;", "(Lbiz/i20/campuzcore/model/server/instance/comment/CommentAdd$Comment;)V", "getComment", "()Lbiz/i20/campuzcore/model/server/instance/comment/CommentAdd$Comment;", "setComment", "Comment", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class CommentAdd {
    @SerializedName("comment")
    private CommentAdd.Comment comment;

    public CommentAdd(CommentAdd.Comment comment) {
        this.comment = comment;
    }

    public CommentAdd(String authorName, String message, long created) {
        this(new Comment(authorName, message, created, false, 8, null));
    }

    public static final class Comment {
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("message")
        private String message;
        @SerializedName("created")
        private long created;
        @SerializedName("private")
        private boolean isPrivate;

        public Comment(String authorName, String message, long created, boolean isPrivate) {
            this.authorName = authorName;
            this.message = message;
            this.created = created;
            this.isPrivate = isPrivate;
        }

        // Default-argument constructor: bit 8 of the mask makes isPrivate default to false
        public Comment(String authorName, String message, long created, boolean isPrivate, int mask, DefaultConstructorMarker marker) {
            this(authorName, message, created, (mask & 8) != 0 ? false : isPrivate);
        }
    }
}
