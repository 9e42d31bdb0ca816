/*
 * Constant holder that re-exports dimension resource ids from R.dimen under the same names, so
 * code in this package reads them through one class. Each constant is a plain copy of the R value,
 * and the caller turns it into pixels. The class keeps no state of its own.
 */
package app.databinding;

/**
 * Dimension resource ids by name (R.dimen), read with getDimensionPixelSize.
 */
public final class DimenIds {
    /**
     * Names, including their spelling, match the R.dimen entries exactly, because each constant
     * reads that field and the build fails if the names differ.
     */
    public static final int component_map_search_vew_custom_fab_size = R.dimen.component_map_search_vew_custom_fab_size;
    public static final int component_timer_counter_vm_full_screen_plate_couple_width = R.dimen.component_timer_counter_vm_full_screen_plate_couple_width;
    public static final int component_timer_counter_vm_full_screen_plate_single_width = R.dimen.component_timer_counter_vm_full_screen_plate_single_width;
    public static final int date_pager_tab_width = R.dimen.date_pager_tab_width;
    public static final int filter_block_arrangement_margin = R.dimen.filter_block_arrangement_margin;
    public static final int fire_user_background_stroke_width = R.dimen.fire_user_background_stroke_width;
    public static final int item_asset_media_corner_radius = R.dimen.item_asset_media_corner_radius;
    public static final int item_asset_media_icon_size = R.dimen.item_asset_media_icon_size;
    /**
     * Each height has its own resource and a separate "_without_options" resource, so changing one
     * of a pair leaves the other unchanged.
     */
    public static final int my_profile_top_part_height = R.dimen.my_profile_top_part_height;
    public static final int my_profile_top_part_height_without_options = R.dimen.my_profile_top_part_height_without_options;
    public static final int my_profile_user_full_top_part_height = R.dimen.my_profile_user_full_top_part_height;
    public static final int my_profile_user_full_top_part_height_without_options = R.dimen.my_profile_user_full_top_part_height_without_options;
    public static final int tags_bottom_padding = R.dimen.tags_bottom_padding;
    /**
     * Normal and painted divider heights are separate values, so the two kinds of timeline divider
     * can be sized apart.
     */
    public static final int time_line_normal_divider_height = R.dimen.time_line_normal_divider_height;
    public static final int time_line_painted_divider_height = R.dimen.time_line_painted_divider_height;
    public static final int timeline_text_size = R.dimen.timeline_text_size;
    public static final int week_container_height = R.dimen.week_container_height;
}
