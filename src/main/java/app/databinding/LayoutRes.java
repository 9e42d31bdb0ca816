/*
 * Fourteen layout identifiers, 2131623936 through 2131623949, each one above the previous in
 * alphabetical name order. They are compile-time constants, so callers compiled against them carry
 * the numbers inlined and must be rebuilt together if a value here changes.
 */
package app.databinding;

public final class LayoutRes {
  public static final int act_comment = 2131623936;

  public static final int channel_action_menu = 2131623937;

  public static final int chuck_main = 2131623938;

  public static final int chuck_transaction = 2131623939;

  public static final int fragment_list_item = 2131623940;

  public static final int main_screen = 2131623941;

  public static final int menu_act = 2131623942;

  public static final int menu_indoor = 2131623943;

  public static final int person_list = 2131623944;

  public static final int push_more_actions = 2131623945;

  public static final int search_acts = 2131623946;

  public static final int skip = 2131623947;

  public static final int ucrop_menu_activity = 2131623948;

  public static final int video_component_menu = 2131623949;
}
