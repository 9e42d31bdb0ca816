/*
 * Maps the "error" payload of a server response through Gson: a numeric code, a message and an
 * optional raw JSON extra.
 */
package app.network.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorBody {

  @SerializedName("code")
  private final int code;

  @SerializedName("extra")
  private final JsonObject extra;

  @SerializedName("message")
  private final String message;

  public final int getCode() {
    return this.code;
  }

  public final JsonObject getExtra() {
    return this.extra;
  }

  public final String getMessage() {
    return this.message;
  }

  /**
   * The message must be non-null, while extra may be null.
   */
  public ErrorBody(String message, int code, JsonObject extra) {
    super();
    Intrinsics.checkParameterIsNotNull(message, "message");
    this.message = message;
    this.code = code;
    this.extra = extra;
  }

  // Default-arguments constructor: the mask bits select which arguments take their defaults
  public ErrorBody(String message, int code, JsonObject extra, int mask, DefaultConstructorMarker marker) {
    // Each set bit picks a default: bit 0 gives "" for message, bit 1 gives 0 for code, and bit 2
    // gives null for extra; for example, mask 5 keeps only the given code.
    this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? 0 : code, (mask & 4) != 0 ? null : extra);
  }

  public ErrorBody() {
    // Mask 7 applies all three defaults. Gson uses this no-argument constructor, so fields missing
    // from the JSON stay "", 0 and null.
    this((String) null, 0, (JsonObject) null, 7, (DefaultConstructorMarker) null);
  }
}
