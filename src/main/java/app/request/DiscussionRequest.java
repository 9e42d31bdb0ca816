/*
 * Gson-mapped request that nests one message under a "discussion" key: a thread, a user id, a
 * companion name and the message text.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class DiscussionRequest {

    @SerializedName("discussion")
    public DiscussionBody discussion;

    public DiscussionRequest(String thread, long uid, String companionName, String message) {
        // DiscussionBody is a non-static inner class, so it is created through this enclosing
        // instance; serialised, the request reads {"discussion": {...}}.
        this.discussion = new DiscussionBody(thread, uid, companionName, message);
    }

    public class DiscussionBody {

        @SerializedName("thread")
        public String thread = "";

        @SerializedName("uid")
        public long uid;

        @SerializedName("companionName")
        public String companionName;

        @SerializedName("message")
        public String message;

        public DiscussionBody(String thread,
                              long uid, String companionName, String message) {
            // This replaces the "" initialiser, so thread is null here whenever the caller passes
            // null.
            this.thread = thread;
            this.uid = uid;
            this.companionName = companionName;
            this.message = message;
        }
    }
}
