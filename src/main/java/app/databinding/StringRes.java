/*
 * Holds fifty-five int identifiers, 2131820544 through 2131820598, increasing by one from top to
 * bottom with names in ASCII order, which places underscore before letters: a_new_lang_template
 * precedes ad. Every value is a compile-time constant, so callers compiled against this class keep
 * the number inlined and must be rebuilt if it changes.
 */
package app.databinding;

public final class StringRes {
  public static final int a_new_lang_template = 2131820544;

  public static final int ad = 2131820545;

  /**
   * Language names such as afrikaans, arabic and uzbek are scattered among unrelated keys, since
   * ordering is by name only; collecting all of them means scanning the whole list, not one
   * contiguous range.
   */
  public static final int afrikaans = 2131820546;

  /**
   * The amu_ entries form one contiguous block of twenty values, 2131820547 to 2131820566, because
   * they share a prefix.
   */
  public static final int amu_ballon_gx_prefix = 2131820547;

  public static final int amu_basic_folder = 2131820548;

  public static final int amu_basic_placemark = 2131820549;

  public static final int amu_cdata = 2131820550;

  public static final int amu_default_balloon = 2131820551;

  public static final int amu_document_nest = 2131820552;

  public static final int amu_draw_order_ground_overlay = 2131820553;

  public static final int amu_extended_data = 2131820554;

  public static final int amu_ground_overlay = 2131820555;

  public static final int amu_ground_overlay_color = 2131820556;

  public static final int amu_inline_style = 2131820557;

  public static final int amu_multigeometry_placemarks = 2131820558;

  public static final int amu_multiple_placemarks = 2131820559;

  public static final int amu_nested_folders = 2131820560;

  public static final int amu_nested_multigeometry = 2131820561;

  public static final int amu_poly_style_boolean_alpha = 2131820562;

  public static final int amu_poly_style_boolean_numeric = 2131820563;

  public static final int amu_unknwown_folder = 2131820564;

  public static final int amu_unsupported = 2131820565;

  public static final int amu_visibility_ground_overlay = 2131820566;

  public static final int arabic = 2131820567;

  public static final int bengali = 2131820568;

  public static final int chinese_simplified = 2131820569;

  public static final int chinese_traditional = 2131820570;

  public static final int czech = 2131820571;

  public static final int dutch = 2131820572;

  public static final int english = 2131820573;

  public static final int farsi = 2131820574;

  public static final int french = 2131820575;

  public static final int fullscreen_ad = 2131820576;

  public static final int german = 2131820577;

  public static final int greek = 2131820578;

  public static final int gujarati = 2131820579;

  public static final int hebrew = 2131820580;

  public static final int hindi = 2131820581;

  public static final int indonesia = 2131820582;

  public static final int italian = 2131820583;

  public static final int japanese = 2131820584;

  public static final int keep = 2131820585;

  public static final int korean = 2131820586;

  public static final int polish = 2131820587;

  public static final int portuguese = 2131820588;

  public static final int punjabi = 2131820589;

  public static final int russian = 2131820590;

  public static final int slovak = 2131820591;

  public static final int spanish = 2131820592;

  public static final int swedish = 2131820593;

  public static final int third_party_license_metadata = 2131820594;

  /**
   * third_party_license_metadata sorts before third_party_licenses because underscore precedes s,
   * so the two are adjacent at 2131820594 and 2131820595.
   */
  public static final int third_party_licenses = 2131820595;

  public static final int turkish = 2131820596;

  public static final int ukrainian = 2131820597;

  /**
   * Last entry, index 54 counting from zero, so 2131820544 + 54 = 2131820598.
   */
  public static final int uzbek = 2131820598;
}
