package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0007B\u0011\u0012\n\u0010\u0002\u001a\u00060\u0003R\u00020\0\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0002\u001a\u00060\u0003R\u00020\08\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b", d2 = {"Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody;", "Lbiz/i20/data/ng/model/server/DCResponse;", "discussion", "Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody$DiscussionInfo;", "(Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody$DiscussionInfo;)V", "getDiscussion", "()Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody$DiscussionInfo;", "DiscussionInfo", "campuzcore_release"}, mv = {1, 1, 16})
public final class DiscussionResponse extends ApiResult {
    @SerializedName("discussion")
    private DiscussionInfo discussion;

    public final DiscussionInfo getDiscussion() {
        return this.discussion;
    }

    @Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\b\u0086\u0004\u0018\u00002\u00020\u0001:\u0001\u0010B)\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u0012\u000e\u0010\u0006\u001a\n0\u0007R\u00060\0R\u00020\b\u00a2\u0006\u0002\u0010\tR\u0016\u0010\u0004\u001a\u00020\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001e\u0010\u0006\u001a\n0\u0007R\u00060\0R\u00020\b8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0011", d2 = {"Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody$DiscussionInfo;",
            "", "id", "", "created", "", "message",
            "Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody$DiscussionInfo$MessageInfo;",
            "Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody;",
            "(Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody;IJLbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody$DiscussionInfo$MessageInfo;)V",
            "getCreated", "()J", "getId", "()I", "getMessage",
            "()Lbiz/i20/campuzcore/ng/model/server/response/DCCreateDiscussionResponseBody$DiscussionInfo$MessageInfo;",
            "MessageInfo", "campuzcore_release"}, mv = {1, 1, 16})
    public final class DiscussionInfo {
        @SerializedName("id")
        private int id;
        @SerializedName("created")
        private long created;
        @SerializedName("message")
        private MessageInfo message;

        public final int getId() {
            return this.id;
        }

        public final MessageInfo getMessage() {
            return this.message;
        }

        public final class MessageInfo {
            @SerializedName("id")
            private int id;

            public final int getId() {
                return this.id;
            }
        }
    }
}
