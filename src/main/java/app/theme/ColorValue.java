/*
 * Holds a color as a hex string plus an optional alpha fraction, which Gson fills from the JSON
 * fields "HEX" and "alpha", and converts it to an Android ARGB int; equality and hashing compare
 * both fields.
 */
package app.theme;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ColorValue {

  @SerializedName("HEX")
  private final String hex;

  @SerializedName("alpha")
  private final Float alpha;

  public ColorValue(String hex, Float alpha) {
    this.hex = hex;
    this.alpha = alpha;
  }

  public final int toColorInt() {
    int rgbColor = Color.parseColor(this.hex);
    Float alphaFraction = this.alpha;
    // A null alpha means fully opaque; the fraction is scaled by 255 and truncated, so 0.5 gives
    // 127, and only fractions from 0 to 1 stay within 0..255.
    int alpha = (int) (255 * (alphaFraction != null ? alphaFraction.floatValue() : 1.0F));
    return ColorUtils.setAlphaComponent(rgbColor, alpha);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ColorValue) {
        ColorValue otherColor = (ColorValue) other;
        if (Intrinsics.areEqual(this.hex, otherColor.hex) && Intrinsics.areEqual(this.alpha, otherColor.alpha)) {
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
    String hexValue = this.hex;
    int hexHash = hexValue != null ? hexValue.hashCode() : 0;
    Float alphaValue = this.alpha;
    // Null fields hash as 0, in line with equals, which treats two nulls as equal.
    return 31 * hexHash + (alphaValue != null ? alphaValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return CollectionsKt.joinToString(CollectionsKt.listOf(new Object[]{this.hex, this.alpha}), ", ", "", "", -1, "...", null);
  }
}
