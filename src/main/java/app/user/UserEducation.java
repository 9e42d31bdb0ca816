/*
 * Holds one education entry parsed by Gson, with the JSON keys "from" and "to" mapped to
 * admissionYear and graduationYear. All four Integer fields are final and set only through the
 * constructors. equals, hashCode and toString cover all four fields, and two null fields count as
 * equal.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserEducation {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("education")
    private final Integer education;
    /**
     * Changing the annotation values changes which JSON keys are read; the Java field names do not
     * matter to the mapping.
     */
    @SerializedName("from")
    private final Integer admissionYear;
    @SerializedName("to")
    private final Integer graduationYear;

    public UserEducation() {
        // Mask 15 is 1 | 2 | 4 | 8, so every field defaults to 0 rather than null: new
        // UserEducation() equals new UserEducation(0, 0, 0, 0).
        this(null, null, null, null, 15, null);
    }

    public UserEducation(Integer id, Integer education, Integer admissionYear, Integer graduationYear) {
        this.id = id;
        this.education = education;
        this.admissionYear = admissionYear;
        this.graduationYear = graduationYear;
    }

    // Default-argument constructor: each set mask bit replaces the matching argument with 0.
    public UserEducation(Integer id, Integer education, Integer admissionYear, Integer graduationYear, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : id,
                (mask & 2) != 0 ? Integer.valueOf(0) : education,
                (mask & 4) != 0 ? Integer.valueOf(0) : admissionYear,
                (mask & 8) != 0 ? Integer.valueOf(0) : graduationYear);
    }

    public final Integer getAdmissionYear() {
        return this.admissionYear;
    }

    public final Integer getEducation() {
        return this.education;
    }

    public final Integer getGraduationYear() {
        return this.graduationYear;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserEducation) {
                UserEducation userEducation = (UserEducation) obj;
                // Intrinsics.areEqual is null-safe, so two fields that are both null compare
                // equal.
                if (Intrinsics.areEqual(this.id, userEducation.id) && Intrinsics.areEqual(this.education, userEducation.education) && Intrinsics.areEqual(this.admissionYear, userEducation.admissionYear) && Intrinsics.areEqual(this.graduationYear, userEducation.graduationYear)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int graduationHash = 0;
        // A 31-multiplier chain with null counting as 0: id 1, education 2 and two null years give
        // ((1*31 + 2)*31 + 0)*31 + 0 = 31713.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        Integer education = this.education;
        int hashCode2 = (hashCode + (education != null ? education.hashCode() : 0)) * 31;
        Integer admissionYear = this.admissionYear;
        int hashCode3 = (hashCode2 + (admissionYear != null ? admissionYear.hashCode() : 0)) * 31;
        Integer graduationYear = this.graduationYear;
        if (graduationYear != null) {
            graduationHash = graduationYear.hashCode();
        }
        return hashCode3 + graduationHash;
    }

    @Override
    public String toString() {
        // Prints the Java field names, not the JSON keys from and to.
        return "UserEducation(id=" + this.id + ", education=" + this.education + ", admissionYear=" + this.admissionYear + ", graduationYear=" + this.graduationYear + ")";
    }
}
