/*
 * Holds twenty int constants, one per animator name, with values running from 2130837504 up by one
 * per line to 2130837523, in alphabetical order of the names. Nothing here reads or changes them;
 * callers pass them on as identifiers.
 */
package app.databinding;

public final class AnimatorRes {
  /**
   * Each literal is a compile-time constant, so classes compiled against this one keep the old
   * number inlined if it changes here; rebuild them together.
   */
  public static final int design_appbar_state_list_animator = 2130837504;

  public static final int design_fab_hide_motion_spec = 2130837505;

  public static final int design_fab_show_motion_spec = 2130837506;

  public static final int fastscroll__default_hide = 2130837507;

  public static final int fastscroll__default_show = 2130837508;

  public static final int fire_btn_animator = 2130837509;

  public static final int ic_saas_checkbox_appear = 2130837510;

  public static final int ic_saas_checkbox_disappear = 2130837511;

  public static final int mtrl_btn_state_list_anim = 2130837512;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837513;

  public static final int mtrl_card_state_list_anim = 2130837514;

  public static final int mtrl_chip_state_list_anim = 2130837515;

  public static final int mtrl_extended_fab_change_size_motion_spec = 2130837516;

  public static final int mtrl_extended_fab_hide_motion_spec = 2130837517;

  public static final int mtrl_extended_fab_show_motion_spec = 2130837518;

  public static final int mtrl_extended_fab_state_list_animator = 2130837519;

  public static final int mtrl_fab_hide_motion_spec = 2130837520;

  public static final int mtrl_fab_show_motion_spec = 2130837521;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837522;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837523;
}
