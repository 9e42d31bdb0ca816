package app.network.model;

import com.google.gson.m_2;
import com.google.gson.v.c_2;

import k.i0.d.g_2;
import k.i0.d.j_2;

public final class ErrorBody {

  @c_2("code")
  private final int code;

  @c_2("extra")
  private final m_2 extra;

  @c_2("message")
  private final String message;

  public final int getCode() {
    return this.code;
  }

  public final m_2 getExtra() {
    return this.extra;
  }

  public final String getMessage() {
    return this.message;
  }

  /**
   * message must be non-null; extra may be null.
   */
  public ErrorBody(String message, int code, m_2 extra) {
    super();
    j_2.b(message, "message");
    this.message = message;
    this.code = code;
    this.extra = extra;
  }

  // Default-arguments constructor: the mask bits select which arguments take their defaults
  public ErrorBody(String message, int code, m_2 extra, int mask, g_2 marker) {
    // Bit 1 defaults message to "", bit 2 defaults code to 0, bit 4 defaults extra to null.
    this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? 0 : code, (mask & 4) != 0 ? null : extra);
  }

  public ErrorBody() {
    // Mask 7 sets all three bits, giving an empty message, code 0 and no extra.
    this((String) null, 0, (m_2) null, 7, (g_2) null);
  }
}
