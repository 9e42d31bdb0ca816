/*
 * Pairs a program id with the role ids granted in it, read by Gson from "programId" and "roles".
 * The no-argument constructor goes through the default-argument constructor, which fills in 0 and
 * a fresh empty list. Equality, hashing and printing all use both fields.
 */
package app.user;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProgram {
    @SerializedName(value = "programId")
    private final int programId;
    @SerializedName(value = "roles")
    private final List<Integer> roles;

    public UserProgram() {
        // Mask 3 sets bits 1 and 2, so both defaults apply: programId 0 and a new empty ArrayList.
        this(0, null, 3, null);
    }

    public UserProgram(int programId, List<Integer> roles) {
        // A null roles list throws here, so instances built through this constructor start with a
        // non-null list.
        Intrinsics.checkParameterIsNotNull(roles, "roles");

        this.programId = programId;
        this.roles = roles;
    }

    public final int getProgramId() {
        return this.programId;
    }

    public final List<Integer> getRoles() {

        return this.roles;

    }

    // Default-argument constructor: each bit set in size replaces the matching argument with its default.
    public UserProgram(int programId, List roles, int size, DefaultConstructorMarker defaultConstructorMarker) {
        this((size & 1) != 0 ? 0 : programId, (size & 2) != 0 ? new ArrayList() : roles);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProgram) {
                UserProgram that = (UserProgram) other;
                if (this.programId == that.programId && Intrinsics.areEqual(this.roles, that.roles)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        // An empty roles list hashes to 1, so programId 4 with no roles gives 4*31+1 = 125.
        return this.programId * 31 + (this.roles != null ? this.roles.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "UserProgram(programId=" + this.programId + ", roles=" + this.roles + ")";
    }
}
