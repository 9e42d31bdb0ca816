/*
 * Re-exports layout resource ids from R.layout under one class, so code that inflates or binds
 * these layouts refers to them in one place. Each value is an int id to pass to an inflater, never
 * a view.
 */
package app.comment.binding;

import biz.i20.campuzcore.R;

/**
 * Layout resource ids (R.layout) of the act, broadcast and comment screens; LayoutDataBinderMapper
 * keys its bindings by them.
 */
public final class LayoutIds {
    /**
     * Every field is a compile-time constant copied from R.layout. Removing or renaming a layout
     * file makes this class fail to compile, and a new layout needs an entry here before callers
     * can reach it by this class.
     */
    public static final int comment_component = R.layout.comment_component;
    public static final int edit_comment_view = R.layout.edit_comment_view;
    public static final int item_act_info = R.layout.item_act_info;
    public static final int item_act_screen_content = R.layout.item_act_screen_content;
    public static final int item_add_comment = R.layout.item_add_comment;
    public static final int item_broadcast_info = R.layout.item_broadcast_info;
    public static final int item_broadcast_online_content = R.layout.item_broadcast_online_content;
    public static final int item_comment = R.layout.item_comment;
    public static final int item_comments_count_header = R.layout.item_comments_count_header;
    public static final int partial_fire_button_snackbar = R.layout.partial_fire_button_snackbar;
    public static final int partial_firegram_header = R.layout.partial_firegram_header;
    public static final int partial_progress_bar_cover = R.layout.partial_progress_bar_cover;
    public static final int partial_text_gap = R.layout.partial_text_gap;
    public static final int report_error_snackbar = R.layout.report_error_snackbar;
    /**
     * The three toolbar layouts have distinct ids, so a mapper keyed by id tells them apart even
     * though their names share a prefix.
     */
    public static final int toolbar = R.layout.toolbar;
    public static final int toolbar_transparent = R.layout.toolbar_transparent;
    public static final int toolbar_with_tabs = R.layout.toolbar_with_tabs;
    public static final int view_act = R.layout.view_act;
    public static final int view_act_fullscreen = R.layout.view_act_fullscreen;
    public static final int view_act_screen = R.layout.view_act_screen;
    public static final int view_broadcast_live = R.layout.view_broadcast_live;
    public static final int view_broadcast_online = R.layout.view_broadcast_online;
    public static final int view_broadcast_online_fullscreen = R.layout.view_broadcast_online_fullscreen;
    public static final int view_container = R.layout.view_container;
    public static final int view_fire_content = R.layout.view_fire_content;
    public static final int view_force_update = R.layout.view_force_update;
    public static final int view_import_act = R.layout.view_import_act;
    public static final int view_label_dialog = R.layout.view_label_dialog;
    public static final int view_label_list_item = R.layout.view_label_list_item;
    public static final int view_playlist_content = R.layout.view_playlist_content;
}
