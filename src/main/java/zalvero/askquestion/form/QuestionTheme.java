/*
 * Gson-mapped value holding a theme name; equality, hash and text form all depend only on that
 * name.
 */
package zalvero.askquestion.form;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionTheme {
  @SerializedName("name")
  private String name;

  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance returns true; otherwise only another QuestionTheme with an equal name
    // matches, and two null names count as equal.
    if (this != o) {
      if (o instanceof QuestionTheme) {
        QuestionTheme other = (QuestionTheme) o;
        if (Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String name = this.name;
    // A null name hashes to 0.
    return name != null ? name.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "QuestionTheme(name=" + this.name + ")";
  }
}
