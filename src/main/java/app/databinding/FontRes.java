/*
 * Six font identifiers, 2131296256 to 2131296261, one apart in name order, where roboto_regular
 * sorts before robotomedium.
 */
package app.databinding;

public final class FontRes {
  public static final int dinpro_fonts = 2131296256;

  public static final int helios = 2131296257;

  public static final int roboto = 2131296258;

  public static final int roboto_bold = 2131296259;

  public static final int roboto_regular = 2131296260;

  public static final int robotomedium = 2131296261;
}
