/*
 * Mirrors R.color ids as public constants, so code in this package can share one list of the app's
 * colours. Each value is only a resource id. The actual colour is read at run time from the
 * current resources, so the theme or configuration-specific resources decide what is shown.
 */
package app.databinding;

/**
 * Colour resource ids by colour name (R.color). Names ending in _selector (and the button_ ones) are
 * colour state lists: getColor gives their default colour, getColorStateList all their states.
 */
public final class ColorRes {
    /**
     * These are resource ids, not ARGB values. A method that takes a colour int, such as
     * TextView.setTextColor(int), must get the resolved colour; passing the id itself paints an
     * arbitrary colour.
     */
    public static final int button_saas_blue_dim_bg = R.color.button_saas_blue_dim_bg;
    public static final int button_saas_blue_vivid_bg = R.color.button_saas_blue_vivid_bg;
    public static final int button_saas_vivid_text = R.color.button_saas_vivid_text;
    public static final int component_item_selected_bg = R.color.component_item_selected_bg;
    public static final int component_list_poll_card_bg_active = R.color.component_list_poll_card_bg_active;
    public static final int component_list_poll_card_bg_voted = R.color.component_list_poll_card_bg_voted;
    public static final int divider_dark = R.color.divider_dark;
    public static final int favorites_yellow_color = R.color.favorites_yellow_color;
    public static final int fire_dark_grey = R.color.fire_dark_grey;
    public static final int fire_grey = R.color.fire_grey;
    public static final int light_gray = R.color.light_gray;
    public static final int like_end_color = R.color.like_end_color;
    public static final int like_start_color = R.color.like_start_color;
    public static final int marker_default_color = R.color.marker_default_color;
    public static final int quad_black = R.color.quad_black;
    public static final int red = R.color.red;
    public static final int saas_blue = R.color.saas_blue;
    public static final int saas_blue_dark = R.color.saas_blue_dark;
    public static final int saas_blue_selector = R.color.saas_blue_selector;
    public static final int saas_green_dark = R.color.saas_green_dark;
    public static final int saas_green_selector = R.color.saas_green_selector;
    public static final int saas_grey = R.color.saas_grey;
    public static final int saas_red = R.color.saas_red;
    public static final int saas_red_selector = R.color.saas_red_selector;
    public static final int saas_white_selector = R.color.saas_white_selector;
    public static final int text_dark_disabled = R.color.text_dark_disabled;
    public static final int text_dark_primary = R.color.text_dark_primary;
    public static final int text_dark_primary_selector = R.color.text_dark_primary_selector;
    public static final int text_dark_secondary = R.color.text_dark_secondary;
    public static final int text_dark_secondary_selector = R.color.text_dark_secondary_selector;
    public static final int text_light_primary = R.color.text_light_primary;
    public static final int text_light_secondary = R.color.text_light_secondary;
    public static final int zalvero_text_color_link_selector = R.color.zalvero_text_color_link_selector;
}
