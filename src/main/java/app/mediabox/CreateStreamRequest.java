/*
 * Holds a stream's title and description as a Gson-serialized request body, with value-based
 * equality. Its no-argument and mask constructors fill omitted fields with empty strings, and its
 * setters and main constructor reject null.
 */
package app.mediabox;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateStreamRequest {
  /**
   * Gson reads and writes this field under the JSON key "title".
   */
  @SerializedName("title") private String title;
  @SerializedName("description") private String description;

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(String title) {
    // A null argument makes this check throw before the field is changed.
    Intrinsics.checkParameterIsNotNull(title, "<set-?>");
    this.title = title;
  }

  public final String getDescription() {
    return this.description;
  }

  public final void setDescription(String description) {
    Intrinsics.checkParameterIsNotNull(description, "<set-?>");
    this.description = description;
  }

  @Override
  public String toString() {
    return "CreateStreamRequest(title=" + this.title + ", description=" + this.description + ")";
  }

  @Override
  public int hashCode() {
    String title = this.title;
    // The hash is 31 × the title hash + the description hash, with a null field counting as 0.
    int result = (title != null ? title.hashCode() : 0) * 31;
    String description = this.description;
    return result + (description != null ? description.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once; otherwise both fields are compared, and nulls count as
    // equal.
    if (this != other) {
      if (other instanceof CreateStreamRequest) {
        CreateStreamRequest that = (CreateStreamRequest)other;
        if (Intrinsics.areEqual((Object)this.title, (Object)that.title) && Intrinsics.areEqual((Object)this.description, (Object)that.description)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public CreateStreamRequest(String title, String description) {
    super();
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(description, "description");
    this.title = title;
    this.description = description;
  }

  // Default-argument constructor: each set bit in mask replaces that argument with "".
  public CreateStreamRequest(String title, String description, int mask, DefaultConstructorMarker marker) {
    // With mask 3 (bits 1 and 2 both set), title and description both become "".
    this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : description);
  }

  public CreateStreamRequest() {
    // Passing mask 3 yields an instance whose title and description are both "".
    this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
  }
}
