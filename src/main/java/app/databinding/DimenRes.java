/*
 * Holds forty-three int identifiers, 2131427328 through 2131427370, each one greater than the
 * entry above, with names in alphabetical order. The names speak of durations, alphas, counts,
 * line limits and lengths, but every field is only an identifier: none holds the quantity itself,
 * and nothing in this class converts one into the other.
 */
package app.databinding;

public final class DimenRes {
  /**
   * Values follow declaration order, so the nth field counted from zero equals 2131427328 plus n;
   * for example the third field, activity_animation_duration, is 2131427328 + 2 = 2131427330.
   */
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int activity_animation_duration = 2131427330;

  public static final int anim_duration = 2131427331;

  public static final int app_bar_elevation_anim_duration = 2131427332;

  public static final int bottom_sheet_slide_duration = 2131427333;

  public static final int cancel_button_image_alpha = 2131427334;

  public static final int cn_progress_bar_animation_duration = 2131427335;

  public static final int config_tooltipAnimTime = 2131427336;

  /**
   * The cpv_default_ entries sit together only because their names sort together; the class groups
   * nothing by meaning.
   */
  public static final int cpv_default_anim_duration = 2131427337;

  public static final int cpv_default_anim_steps = 2131427338;

  public static final int cpv_default_anim_swoop_duration = 2131427339;

  public static final int cpv_default_anim_sync_duration = 2131427340;

  public static final int cpv_default_max_progress = 2131427341;

  public static final int cpv_default_progress = 2131427342;

  public static final int cpv_default_start_angle = 2131427343;

  public static final int default_button_alpha = 2131427344;

  public static final int design_snackbar_text_max_lines = 2131427345;

  public static final int design_tab_indicator_anim_duration_ms = 2131427346;

  public static final int error_dialog_enter_animation_duration = 2131427347;

  public static final int error_dialog_exit_animation_duration = 2131427348;

  public static final int filter_animation_duration = 2131427349;

  public static final int general_oval_drawable_corner_radius = 2131427350;

  /**
   * Its value, 2131427351, fits the same run as its neighbours, so it is read like them, as an
   * identifier and not as a quantity.
   */
  public static final int google_play_services_version = 2131427351;

  public static final int heart_anim_bezier_factor = 2131427352;

  public static final int hide_password_duration = 2131427353;

  public static final int mtrl_badge_max_character_count = 2131427354;

  public static final int mtrl_btn_anim_delay_ms = 2131427355;

  public static final int mtrl_btn_anim_duration_ms = 2131427356;

  public static final int mtrl_calendar_header_orientation = 2131427357;

  public static final int mtrl_calendar_selection_text_lines = 2131427358;

  public static final int mtrl_calendar_year_selector_span = 2131427359;

  public static final int mtrl_card_anim_delay_ms = 2131427360;

  public static final int mtrl_card_anim_duration_ms = 2131427361;

  public static final int mtrl_chip_anim_duration = 2131427362;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427363;

  public static final int my_profile_fio_max_lines = 2131427364;

  public static final int news_title_max_length = 2131427365;

  public static final int show_password_duration = 2131427366;

  public static final int status_bar_notification_info_maxnum = 2131427367;

  public static final int ucrop_progress_loading_anim_time = 2131427368;

  public static final int viewfinder_border_length = 2131427369;

  /**
   * Final entry at the top of the run; no field here has a value past 2131427370.
   */
  public static final int viewfinder_border_width = 2131427370;
}
