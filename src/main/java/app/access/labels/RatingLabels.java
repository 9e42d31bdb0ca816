/*
 * Holds the five display labels for one-star through five-star ratings, which Gson maps under the
 * keys oneStar to fiveStars. The main constructor rejects nulls. The mask constructor swaps chosen
 * labels for empty strings. The no-argument constructor uses the mask constructor to build an
 * instance whose labels are all empty, for example before Gson fills the fields.
 */
package app.access.labels;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingLabels {

    @SerializedName("oneStar")
    private final String oneStar;

    @SerializedName("twoStars")
    private final String twoStars;

    @SerializedName("threeStars")
    private final String threeStars;

    @SerializedName("fourStars")
    private final String fourStars;

    @SerializedName("fiveStars")
    private final String fiveStars;

    /**
     * Each argument is checked for null, and the check throws, so any instance built through this
     * constructor holds five non-null labels.
     */
    public RatingLabels(String oneStar, String twoStars, String threeStars, String fourStars, String fiveStars) {
        Intrinsics.checkParameterIsNotNull(oneStar, "oneStar");
        Intrinsics.checkParameterIsNotNull(twoStars, "twoStars");
        Intrinsics.checkParameterIsNotNull(threeStars, "threeStars");
        Intrinsics.checkParameterIsNotNull(fourStars, "fourStars");
        Intrinsics.checkParameterIsNotNull(fiveStars, "fiveStars");
        this.oneStar = oneStar;
        this.twoStars = twoStars;
        this.threeStars = threeStars;
        this.fourStars = fourStars;
        this.fiveStars = fiveStars;
    }

    // Each set bit of the mask replaces the matching label with an empty string
    public RatingLabels(String oneStar, String twoStars, String threeStars, String fourStars, String fiveStars, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so oneStar and threeStars become "" and the other
        // three labels pass through as given. The result then goes through the null-checking
        // constructor.
        this((mask & 1) != 0 ? "" : oneStar,
                (mask & 2) != 0 ? "" : twoStars,
                (mask & 4) != 0 ? "" : threeStars,
                (mask & 8) != 0 ? "" : fourStars,
                (mask & 16) != 0 ? "" : fiveStars);
    }

    public final String getFiveStars() {
        return this.fiveStars;
    }

    public final String getFourStars() {
        return this.fourStars;
    }

    public final String getOneStar() {
        return this.oneStar;
    }

    public final String getThreeStars() {
        return this.threeStars;
    }

    public final String getTwoStars() {
        return this.twoStars;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RatingLabels) {
                RatingLabels that = (RatingLabels) other;
                // All five labels must match, and areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.oneStar, that.oneStar) && Intrinsics.areEqual(this.twoStars, that.twoStars) && Intrinsics.areEqual(this.threeStars, that.threeStars) && Intrinsics.areEqual(this.fourStars, that.fourStars) && Intrinsics.areEqual(this.fiveStars, that.fiveStars)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.oneStar;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        // Fields are folded in order from oneStar to fiveStars, multiplying by 31 between them.
        // The position of each label therefore counts: two instances whose labels are swapped
        // generally hash differently.
        result *= 31;
        value = this.twoStars;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.threeStars;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.fourStars;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.fiveStars;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        // The last field is added without a further multiply. A null field contributes 0.
        return result + hash;
    }

    @Override
    public String toString() {
        return "RatingLabels(oneStar=" + this.oneStar + ", twoStars=" + this.twoStars + ", threeStars=" + this.threeStars + ", fourStars=" + this.fourStars + ", fiveStars=" + this.fiveStars + ")";
    }

    public RatingLabels() {
        // Mask 31 is 1+2+4+8+16, which sets all five bits. Every null argument is therefore
        // replaced by "" before the null checks run; without the mask these nulls would make the
        // main constructor throw.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }
}
