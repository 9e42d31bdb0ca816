/*
 * Immutable Gson request body holding an integer identifier, a type string and an access list,
 * with value-based equals and hashCode over all three fields.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAccessRequest {
    @com.google.gson.annotations.SerializedName(value = "identifier")
    private final int identifier;
    @com.google.gson.annotations.SerializedName(value = "type")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String type;
    @com.google.gson.annotations.SerializedName(value = "access")
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<java.lang.Object> access;
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // The same instance is equal at once. Otherwise the other object must be a
        // FeedbackAccessRequest with equal identifier, type and access list, where List equality
        // also depends on element order.
        if (this != other) {
            if (other instanceof FeedbackAccessRequest) {
                FeedbackAccessRequest request = (FeedbackAccessRequest) other;
                if (identifier == request.identifier && Intrinsics.areEqual(type, request.type)
                        && Intrinsics.areEqual(access, request.access)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Fields are folded in order with multiplier 31: identifier 2, type hash t and access hash
        // a give (2*31 + t)*31 + a, wrapping on int overflow.
        int result = identifier * 31;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        return result + (access != null ? access.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GetFeedbackForAskQuestionRequest(id=" + identifier + ", type=" + type + ", accesses=" + access + ")";
    }
    
    public FeedbackAccessRequest(int identifier, @org.jetbrains.annotations.NotNull()
    java.lang.String type, @org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Object> access) {
        super();
        this.identifier = identifier;
        this.type = type;
        this.access = access;
    }
}
