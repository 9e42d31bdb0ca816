package app.comment.model;

import com.google.gson.annotations.SerializedName;

import app.user.ApiResult;
import kotlin.Metadata;

@Metadata(
        d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0002R\"\u0010\u0003\u001a\u00060\u0004R\u00020\08\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\n",
        d2 = {"Lbiz/i20/campuzcore/model/server/instance/comment/CommentAddedResponse;", "Lbiz/i20/data/ng/model/server/DCResponse;", "()V", "comment", "Lbiz/i20/campuzcore/model/server/instance/comment/CommentAddedResponse$CommentResponseId;", "getComment", "()Lbiz/i20/campuzcore/model/server/instance/comment/CommentAddedResponse$CommentResponseId;", "setComment", "(Lbiz/i20/campuzcore/model/server/instance/comment/CommentAddedResponse$CommentResponseId;)V", "CommentResponseId", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class CommentAddedResponse extends ApiResult {
    @SerializedName("comment")
    private CommentResponseId comment = new CommentResponseId();

    public final class CommentResponseId {
        @SerializedName("id")
        private int commentId;
    }
}
