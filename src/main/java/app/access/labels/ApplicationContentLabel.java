/*
 * Holds a content type with its singular and plural display labels, read by Gson from the JSON
 * keys type, label and labelPlural. The class has no constructor that takes values and no setters,
 * so the three fields are set only by Gson's reflective field filling and are read through the
 * getters, equals, hashCode and toString.
 */
package app.access.labels;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationContentLabel {

    @SerializedName("type")
    private String type;

    @SerializedName("label")
    private String label;

    @SerializedName("labelPlural")
    private String labelPlural;

    public final String getLabel() {
        return this.label;
    }

    public final String getLabelPlural() {
        return this.labelPlural;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApplicationContentLabel) {
                ApplicationContentLabel that = (ApplicationContentLabel) other;
                // Intrinsics.areEqual treats two nulls as equal, so labels that both lack the same
                // field still compare equal.
                if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.labelPlural, that.labelPlural)) {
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
        String value = this.type;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        // A null field adds 0, and the running result is multiplied by 31 before each next field
        // is added, so a label with all three fields null hashes to 0.
        result *= 31;
        value = this.label;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.labelPlural;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return result + hash;
    }

    @Override
    public String toString() {
        return "ApplicationContentLabel(type=" + this.type + ", label=" + this.label + ", labelPlural=" + this.labelPlural + ")";
    }
}
