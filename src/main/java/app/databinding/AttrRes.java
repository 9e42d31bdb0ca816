/*
 * Lists twelve attribute identifiers, 2130903040 through 2130903051, ascending by one in
 * alphabetical name order, and ends with one field whose value is copied from R.
 */
package app.databinding;

public final class AttrRes {
  public static final int checked = 2130903040;

  public static final int enabled = 2130903041;

  public static final int how_is_siis_days = 2130903042;

  public static final int instance_bubble_colors = 2130903043;

  public static final int none = 2130903044;

  public static final int normal = 2130903045;

  public static final int pressed = 2130903046;

  public static final int scene_bar = 2130903047;

  /**
   * The state_ entries are separate constants from the plain checked, enabled and pressed ones,
   * and their values differ.
   */
  public static final int state_checked = 2130903048;

  public static final int state_checked_with_selector = 2130903049;

  public static final int state_enabled = 2130903050;

  public static final int state_pressed = 2130903051;

  /**
   * Not an entry of the table above: the theme attribute (appcompat's), which obtainStyledAttributes
   * reads.
   */
  public static final int selectableItemBackground = R.attr.selectableItemBackground;
}
