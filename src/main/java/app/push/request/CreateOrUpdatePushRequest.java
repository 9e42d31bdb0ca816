/*
 * Gson request body for creating or updating a push, with value semantics. Each field is
 * serialized under its @SerializedName key; pushId, for example, goes out as "id". The main
 * constructor rejects null pushType, providers, languages and certificate. The second constructor
 * takes a bit mask, fills the marked parameters with defaults and then delegates to the first.
 * equals, hashCode and toString all cover the same fourteen fields.
 */
package app.push.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateOrUpdatePushRequest {
    @SerializedName("certificate")
    private final String certificate;
    @SerializedName("emails")
    private final String emails;
    @SerializedName("fixedDate")
    private final long fixedDate;
    @SerializedName("languages")
    private final List<String> languages;
    @SerializedName("message")
    private final String message;
    /**
     * Boxed, so it can be null, unlike the primitive pushId, which always holds a number.
     */
    @SerializedName("postChannelId")
    private final Integer postChannelId;
    @SerializedName("postChannelText")
    private final String postChannelText;
    @SerializedName("id")
    private final int pushId;
    @SerializedName("pushAll")
    private final boolean pushAll;
    @SerializedName("pushType")
    private final String pushType;
    @SerializedName("providers")
    private final List<String> providers;
    @SerializedName("rids")
    private final List<Integer> rids;
    @SerializedName("tokens")
    private final String tokens;
    @SerializedName("uids")
    private final List<Integer> uids;

    public CreateOrUpdatePushRequest(int pushId, String message, long fixedDate, boolean pushAll, String pushType, List<String> providers, List<String> languages, String emails, String tokens, List<Integer> uids, List<Integer> rids, String certificate, Integer postChannelId, String postChannelText) {
        // Only these four reference parameters are required; message, emails, tokens, uids, rids,
        // postChannelId and postChannelText may be null. Lists are stored as passed, without
        // copying, so later changes by the caller show up in this request.
        Intrinsics.checkParameterIsNotNull(pushType, "pushType");
        Intrinsics.checkParameterIsNotNull(providers, "providers");
        Intrinsics.checkParameterIsNotNull(languages, "languages");
        Intrinsics.checkParameterIsNotNull(certificate, "certificate");
        this.pushId = pushId;
        this.message = message;
        this.fixedDate = fixedDate;
        this.pushAll = pushAll;
        this.pushType = pushType;
        this.providers = providers;
        this.languages = languages;
        this.emails = emails;
        this.tokens = tokens;
        this.uids = uids;
        this.rids = rids;
        this.certificate = certificate;
        this.postChannelId = postChannelId;
        this.postChannelText = postChannelText;
    }

    public CreateOrUpdatePushRequest(int pushId, String message, long fixedDate, boolean pushAll, String pushType, List providers, List languages, String emails, String tokens, List uids, List rids, String certificate, Integer postChannelId, String postChannelText, int mask, DefaultConstructorMarker marker) {
        // Each mask bit stands for a parameter position: bit 0 sets pushId to 0, bit 4 sets
        // pushType to "fixed", bit 5 sets providers to [apns, gcm], bit 6 sets languages to [en,
        // ru] and bit 11 sets certificate to "prod". For example, mask 2064 (16 + 2048) replaces
        // pushType and certificate and keeps every other value passed in. Defaults are filled in
        // before the main constructor's null checks, so a masked null never trips them.
        this((mask & 1) != 0 ? 0 : pushId, message, fixedDate, pushAll, (mask & 16) != 0 ? "fixed" : pushType,
                (mask & 32) != 0 ? CollectionsKt.listOf(new String[]{"apns", "gcm"}) : providers,
                (mask & 64) != 0 ? CollectionsKt.listOf(new String[]{"en", "ru"}) : languages, emails, tokens, uids, rids,
                (mask & 2048) != 0 ? "prod" : certificate, postChannelId, postChannelText);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // CreateOrUpdatePushRequest with every field equal.
        if (this != other) {
            if (other instanceof CreateOrUpdatePushRequest) {
                CreateOrUpdatePushRequest createOrUpdatePushRequest = (CreateOrUpdatePushRequest) other;
                // Intrinsics.areEqual treats two nulls as equal, and lists compare element by
                // element in order, so [en, ru] and [ru, en] differ.
                if (this.pushId == createOrUpdatePushRequest.pushId && Intrinsics.areEqual((Object) this.message, (Object) createOrUpdatePushRequest.message) && this.fixedDate == createOrUpdatePushRequest.fixedDate && this.pushAll == createOrUpdatePushRequest.pushAll && Intrinsics.areEqual((Object) this.pushType, (Object) createOrUpdatePushRequest.pushType) && Intrinsics.areEqual(this.providers, createOrUpdatePushRequest.providers) && Intrinsics.areEqual(this.languages, createOrUpdatePushRequest.languages) && Intrinsics.areEqual((Object) this.emails, (Object) createOrUpdatePushRequest.emails) && Intrinsics.areEqual((Object) this.tokens, (Object) createOrUpdatePushRequest.tokens) && Intrinsics.areEqual(this.uids, createOrUpdatePushRequest.uids) && Intrinsics.areEqual(this.rids, createOrUpdatePushRequest.rids) && Intrinsics.areEqual((Object) this.certificate, (Object) createOrUpdatePushRequest.certificate) && Intrinsics.areEqual(this.postChannelId, createOrUpdatePushRequest.postChannelId) && Intrinsics.areEqual((Object) this.postChannelText, (Object) createOrUpdatePushRequest.postChannelText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the same fields as equals, in the same order, multiplying by 31 at each step, so
        // equal requests get equal hashes; null fields add 0. Example: pushId 2 with a null
        // message gives 62, which is multiplied by 31 before fixedDate's hash is added.
        int idHash = this.pushId * 31;
        String text = this.message;
        // The long is folded into an int by XOR of its high and low halves, so fixedDate 2^32 + 5
        // gives 1 ^ 5 = 4; true adds 1 and false adds 0.
        int hashCode = ((((((text != null ? text.hashCode() : 0) + idHash) * 31) + ((int) (this.fixedDate ^ (this.fixedDate >>> 32)))) * 31) + (this.pushAll ? 1 : 0)) * 31;
        text = this.pushType;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        List items = this.providers;
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        items = this.languages;
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        text = this.emails;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        text = this.tokens;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        items = this.uids;
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        items = this.rids;
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        text = this.certificate;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        Integer channelId = this.postChannelId;
        hashCode = (hashCode + (channelId != null ? channelId.hashCode() : 0)) * 31;
        text = this.postChannelText;
        result = hashCode + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels pushId as "id", matching its JSON key; lists print through their own toString.
        return "CreateOrUpdatePushRequest(id=" + this.pushId + ", message=" + this.message + ", fixedDate=" + this.fixedDate + ", pushAll=" + this.pushAll + ", pushType=" + this.pushType + ", providers=" + this.providers + ", languages=" + this.languages + ", emails=" + this.emails + ", tokens=" + this.tokens + ", uids=" + this.uids + ", rids=" + this.rids + ", certificate=" + this.certificate + ", postChannelId=" + this.postChannelId + ", postChannelText=" + this.postChannelText + ")";
    }
}
