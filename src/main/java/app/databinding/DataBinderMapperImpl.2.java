package app.databinding;

import android.util.SparseIntArray;

/**
 * Binding mapper for this module's data-bound layouts, built on the androidx data binding library.
 * The table below is filled once, when the class is first loaded, and is only read afterwards.
 * Readers of a SparseIntArray need no locking once the static initializer has finished.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Maps layout resource ids to the internal layout indices.
    private static final SparseIntArray layoutIds = new SparseIntArray(404);
    
    /**
     * Indices start at 1, never 0. SparseIntArray.get returns 0 for a key that is absent, so 0
     * must stay free to mean that a layout has no binding here. Giving any layout index 0 would
     * make it look unmapped.
     */
    private static final int LAYOUT_ACTIVITYTEST = 1;
    
    /**
     * Each index must be unique across the whole table. Two layouts sharing one index could not be
     * told apart by anything that switches on the value.
     */
    private static final int LAYOUT_ASSETIMAGESSLIDER = 2;
    
    /**
     * Named constants exist only for the first seven indices. Every later entry uses a bare
     * literal that continues the same sequence, so renumbering one of these constants has to be
     * matched by hand against the literals.
     */
    private static final int LAYOUT_BOTTOMPOPUPTITLE = 3;
    
    /**
     * The numbering follows the alphabetical order of the layout names. A new layout inserted in
     * the middle shifts every later index by one. Appending at the end keeps the existing numbers
     * stable.
     */
    private static final int LAYOUT_CAMPUZALERTDIALOG = 4;
    
    private static final int LAYOUT_CAMPUZCALENDARDAY = 5;
    
    private static final int LAYOUT_CAMPUZCALENDARVIEW = 6;
    
    /**
     * The last named constant is 7. The literal sequence picks up at 8 on the first line that has
     * no constant.
     */
    private static final int LAYOUT_CHANNELDATEHEADERLAYOUT = 7;

    static {
        // Keys are generated R.layout resource ids, and values are this class's own dense indices.
        // The keys are not in ascending order when inserted, so SparseIntArray sorts them as they
        // arrive. Inserting out of order costs extra array shifting on each put, but lookups still
        // use a binary search over the sorted keys.
        layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        layoutIds.put(R.layout.asset_images_slider, LAYOUT_ASSETIMAGESSLIDER);
        layoutIds.put(R.layout.bottom_popup_title, LAYOUT_BOTTOMPOPUPTITLE);
        layoutIds.put(R.layout.zalvero_alert_dialog, LAYOUT_CAMPUZALERTDIALOG);
        layoutIds.put(R.layout.zalvero_calendar_day, LAYOUT_CAMPUZCALENDARDAY);
        layoutIds.put(R.layout.zalvero_calendar_view, LAYOUT_CAMPUZCALENDARVIEW);
        layoutIds.put(R.layout.channel_date_header_layout, LAYOUT_CHANNELDATEHEADERLAYOUT);
        // From here on the index is written as a literal. Each value must be exactly one more than
        // the previous line's value so that the range stays dense from 1 to 404 with no gaps.
        layoutIds.put(R.layout.channel_feed_item, 8);
        layoutIds.put(R.layout.channel_feed_item_controls, 9);
        layoutIds.put(R.layout.channel_image_message_inc, 10);
        layoutIds.put(R.layout.channel_image_message_out, 11);
        layoutIds.put(R.layout.channel_text_message_inc, 12);
        layoutIds.put(R.layout.channel_text_message_out, 13);
        layoutIds.put(R.layout.channel_text_partial, 14);
        layoutIds.put(R.layout.component_access_check, 15);
        layoutIds.put(R.layout.component_access_check_by_qr, 16);
        layoutIds.put(R.layout.component_access_check_dialog_user, 17);
        layoutIds.put(R.layout.component_access_section, 18);
        layoutIds.put(R.layout.component_access_settings, 19);
        layoutIds.put(R.layout.component_accesses, 20);
        layoutIds.put(R.layout.component_ask_question, 21);
        layoutIds.put(R.layout.component_ask_question_addressee, 22);
        layoutIds.put(R.layout.component_ask_question_form, 23);
        layoutIds.put(R.layout.component_asset_slide, 24);
        layoutIds.put(R.layout.component_auth_ng, 25);
        layoutIds.put(R.layout.component_auth_ng_email, 26);
        layoutIds.put(R.layout.component_auth_ng_magic_link, 27);
        layoutIds.put(R.layout.component_auth_ng_ostrov, 28);
        layoutIds.put(R.layout.component_auth_ng_phone_sms, 29);
        // The numbered suffixes in these layout names belong to separate layout files. Each one is
        // a distinct resource id with its own index, not a variant of a single entry.
        layoutIds.put(R.layout.component_auth_ng_phone_sms_1, 30);
        layoutIds.put(R.layout.component_auth_ng_phone_sms_2, 31);
        layoutIds.put(R.layout.component_auth_ng_register_part, 32);
        layoutIds.put(R.layout.component_auth_ng_spbilf, 33);
        layoutIds.put(R.layout.component_auth_ng_web, 34);
        layoutIds.put(R.layout.component_broadcast_live, 35);
        layoutIds.put(R.layout.component_calendar, 36);
        layoutIds.put(R.layout.component_calendar_header, 37);
        layoutIds.put(R.layout.component_zalvero_auth_registration_dialog, 38);
        layoutIds.put(R.layout.component_channel_create, 39);
        layoutIds.put(R.layout.component_channel_input, 40);
        layoutIds.put(R.layout.component_channel_input_attach, 41);
        layoutIds.put(R.layout.component_channel_input_edit, 42);
        layoutIds.put(R.layout.component_channel_list_item, 43);
        layoutIds.put(R.layout.component_channel_personal, 44);
        layoutIds.put(R.layout.component_channel_workshop, 45);
        layoutIds.put(R.layout.component_channel_workshop_avatar_view, 46);
        layoutIds.put(R.layout.component_channel_workshop_section_access, 47);
        layoutIds.put(R.layout.component_channel_workshop_section_access_item, 48);
        layoutIds.put(R.layout.component_channel_workshop_section_archive, 49);
        layoutIds.put(R.layout.component_channel_workshop_section_primary, 50);
        layoutIds.put(R.layout.component_channel_workshop_section_secondary, 51);
        layoutIds.put(R.layout.component_comment, 52);
        layoutIds.put(R.layout.component_comment_target_news, 53);
        layoutIds.put(R.layout.component_comment_target_post, 54);
        layoutIds.put(R.layout.component_comments, 55);
        layoutIds.put(R.layout.component_comments_controls, 56);
        layoutIds.put(R.layout.component_company_carousel, 57);
        layoutIds.put(R.layout.component_company_list_grid_item, 58);
        layoutIds.put(R.layout.component_company_list_item, 59);
        layoutIds.put(R.layout.component_company_list_item_small, 60);
        layoutIds.put(R.layout.component_contest_entity, 61);
        layoutIds.put(R.layout.component_contest_list_item, 62);
        layoutIds.put(R.layout.component_contest_registration, 63);
        layoutIds.put(R.layout.component_contest_unregister_dialog, 64);
        layoutIds.put(R.layout.component_create_news, 65);
        layoutIds.put(R.layout.component_current_events_list_no_data, 66);
        layoutIds.put(R.layout.component_date_tabs, 67);
        layoutIds.put(R.layout.component_default_list_item, 68);
        layoutIds.put(R.layout.component_dossier, 69);
        layoutIds.put(R.layout.component_editorial_synopsis_show_info, 70);
        layoutIds.put(R.layout.component_event_list_item, 71);
        layoutIds.put(R.layout.component_event_workshop, 72);
        layoutIds.put(R.layout.component_event_workshop_place_item, 73);
        layoutIds.put(R.layout.component_event_workshop_schedule_date, 74);
        layoutIds.put(R.layout.component_event_workshop_schedule_line, 75);
        layoutIds.put(R.layout.component_event_workshop_schedule_line_closeble, 76);
        layoutIds.put(R.layout.component_event_workshop_select_option, 77);
        layoutIds.put(R.layout.component_exhibit_list_item, 78);
        layoutIds.put(R.layout.component_exhibit_slider_item, 79);
        layoutIds.put(R.layout.component_filter, 80);
        layoutIds.put(R.layout.component_filter_block, 81);
        layoutIds.put(R.layout.component_fire, 82);
        layoutIds.put(R.layout.component_fire_2, 83);
        layoutIds.put(R.layout.component_fire_auth, 84);
        layoutIds.put(R.layout.component_fire_event_choose, 85);
        layoutIds.put(R.layout.component_fire_event_marks, 86);
        layoutIds.put(R.layout.component_fire_next_event_choose, 87);
        layoutIds.put(R.layout.component_fireto_events, 88);
        layoutIds.put(R.layout.component_footer_wide_banner, 89);
        layoutIds.put(R.layout.component_fragment_playback, 90);
        layoutIds.put(R.layout.component_full_screen_banner, 91);
        layoutIds.put(R.layout.component_gallery, 92);
        layoutIds.put(R.layout.component_gallery_list_item, 93);
        layoutIds.put(R.layout.component_group_entity, 94);
        layoutIds.put(R.layout.component_group_list_item, 95);
        layoutIds.put(R.layout.component_group_list_item_in, 96);
        layoutIds.put(R.layout.component_guide, 97);
        layoutIds.put(R.layout.component_image, 98);
        // A repeated put for the same resource id would silently replace the earlier index,
        // because SparseIntArray.put overwrites an existing key. Every layout must appear only
        // once in this block.
        layoutIds.put(R.layout.component_indoor, 99);
        layoutIds.put(R.layout.component_indoor_snippet, 100);
        layoutIds.put(R.layout.component_input_code, 101);
        layoutIds.put(R.layout.component_instance, 102);
        layoutIds.put(R.layout.component_instance_dates, 103);
        layoutIds.put(R.layout.component_instance_time_part, 104);
        layoutIds.put(R.layout.component_leader_list_item, 105);
        layoutIds.put(R.layout.component_leaderboard, 106);
        layoutIds.put(R.layout.component_list, 107);
        layoutIds.put(R.layout.component_list_footer, 108);
        layoutIds.put(R.layout.component_list_qr_code, 109);
        layoutIds.put(R.layout.component_list_section, 110);
        layoutIds.put(R.layout.component_list_user_education, 111);
        layoutIds.put(R.layout.component_map, 112);
        layoutIds.put(R.layout.component_map_filter, 113);
        layoutIds.put(R.layout.component_map_place_snippet, 114);
        layoutIds.put(R.layout.component_map_place_snippet_phone, 115);
        layoutIds.put(R.layout.component_mediabox_list, 116);
        layoutIds.put(R.layout.component_meeting_create, 117);
        layoutIds.put(R.layout.component_meeting_list_item, 118);
        layoutIds.put(R.layout.component_menu_image, 119);
        layoutIds.put(R.layout.component_menu_list_item, 120);
        layoutIds.put(R.layout.component_menu_list_separate_screen_item, 121);
        layoutIds.put(R.layout.component_my_profile, 122);
        layoutIds.put(R.layout.component_nearest_event_list_item, 123);
        layoutIds.put(R.layout.component_news_entity, 124);
        layoutIds.put(R.layout.component_news_list_item, 125);
        layoutIds.put(R.layout.component_note_edit_entity, 126);
        layoutIds.put(R.layout.component_note_list_item, 127);
        layoutIds.put(R.layout.component_note_view_entity, 128);
        layoutIds.put(R.layout.component_payment, 129);
        layoutIds.put(R.layout.component_pdf, 130);
        layoutIds.put(R.layout.component_photo_list_item, 131);
        layoutIds.put(R.layout.component_place_entity, 132);
        layoutIds.put(R.layout.component_place_entity_section_information, 133);
        layoutIds.put(R.layout.component_place_entity_section_information_phone, 134);
        layoutIds.put(R.layout.component_place_short, 135);
        layoutIds.put(R.layout.component_place_structure, 136);
        layoutIds.put(R.layout.component_points_history, 137);
        layoutIds.put(R.layout.component_points_history_title, 138);
        layoutIds.put(R.layout.component_points_history_title_item, 139);
        layoutIds.put(R.layout.component_points_list_item, 140);
        layoutIds.put(R.layout.component_product_list_grid_item, 141);
        layoutIds.put(R.layout.component_profile_new, 142);
        layoutIds.put(R.layout.component_profile_new_info, 143);
        layoutIds.put(R.layout.component_profile_new_info_item, 144);
        layoutIds.put(R.layout.component_program_entity_menu_item, 145);
        layoutIds.put(R.layout.component_push_list_item, 146);
        layoutIds.put(R.layout.component_push_workshop, 147);
        layoutIds.put(R.layout.component_push_workshop_additional_option_channel, 148);
        layoutIds.put(R.layout.component_push_workshop_additional_option_date, 149);
        layoutIds.put(R.layout.component_push_workshop_addressee, 150);
        layoutIds.put(R.layout.component_push_workshop_addressee_option, 151);
        layoutIds.put(R.layout.component_qr_scanner, 152);
        layoutIds.put(R.layout.component_question_entity, 153);
        layoutIds.put(R.layout.component_quiz, 154);
        layoutIds.put(R.layout.component_quiz_header, 155);
        layoutIds.put(R.layout.component_quiz_state_empty, 156);
        layoutIds.put(R.layout.component_quiz_state_ended, 157);
        layoutIds.put(R.layout.component_quiz_state_result, 158);
        layoutIds.put(R.layout.component_quiz_state_vote, 159);
        layoutIds.put(R.layout.component_saas_event_list, 160);
        layoutIds.put(R.layout.component_saas_event_list_search_bar, 161);
        layoutIds.put(R.layout.component_saas_instances, 162);
        layoutIds.put(R.layout.component_saas_menu_image, 163);
        layoutIds.put(R.layout.component_search_bar, 164);
        layoutIds.put(R.layout.component_search_by_hashtag, 165);
        layoutIds.put(R.layout.component_search_synopses, 166);
        layoutIds.put(R.layout.component_section_header, 167);
        layoutIds.put(R.layout.component_settings, 168);
        layoutIds.put(R.layout.component_slider, 169);
        layoutIds.put(R.layout.component_static_list_item, 170);
        layoutIds.put(R.layout.component_synergy_auth, 171);
        layoutIds.put(R.layout.component_synopsis_create, 172);
        layoutIds.put(R.layout.component_synopsis_edit, 173);
        layoutIds.put(R.layout.component_synopsis_list, 174);
        layoutIds.put(R.layout.component_synopsis_show_info, 175);
        layoutIds.put(R.layout.component_text, 176);
        layoutIds.put(R.layout.component_time_counter_plate, 177);
        layoutIds.put(R.layout.component_time_counter_vm_carousel, 178);
        layoutIds.put(R.layout.component_time_counter_vm_footer, 179);
        layoutIds.put(R.layout.component_time_counter_vm_full_screen, 180);
        layoutIds.put(R.layout.component_timeline, 181);
        layoutIds.put(R.layout.component_top_bar, 182);
        // Layouts under any prefix share the single index space. The grouping by name prefix is
        // only visual and has no effect on lookup.
        layoutIds.put(R.layout.component_user_contacts_list_item, 183);
        layoutIds.put(R.layout.component_user_list_item, 184);
        layoutIds.put(R.layout.component_user_point_add, 185);
        layoutIds.put(R.layout.component_user_point_search, 186);
        layoutIds.put(R.layout.component_user_point_search_by_qr, 187);
        layoutIds.put(R.layout.component_user_profile, 188);
        layoutIds.put(R.layout.component_video, 189);
        layoutIds.put(R.layout.component_video_list_item, 190);
        layoutIds.put(R.layout.component_video_set_list, 191);
        layoutIds.put(R.layout.component_votes_result_slider, 192);
        layoutIds.put(R.layout.component_watch_all, 193);
        layoutIds.put(R.layout.component_web, 194);
        layoutIds.put(R.layout.container_ad, 195);
        layoutIds.put(R.layout.dialog_container, 196);
        layoutIds.put(R.layout.element_dialog_radio_button, 197);
        layoutIds.put(R.layout.expanding_search_view, 198);
        layoutIds.put(R.layout.filler_dialog_select_room, 199);
        layoutIds.put(R.layout.filler_rate_events, 200);
        layoutIds.put(R.layout.filler_send_question_to_expert, 201);
        layoutIds.put(R.layout.filter_block_horizontal_arrangement, 202);
        layoutIds.put(R.layout.filter_block_image_brick, 203);
        layoutIds.put(R.layout.filter_block_text_brick, 204);
        layoutIds.put(R.layout.fire_achievement_fragment, 205);
        layoutIds.put(R.layout.fire_btn, 206);
        layoutIds.put(R.layout.flexbox_hashtags, 207);
        layoutIds.put(R.layout.full_size_page, 208);
        layoutIds.put(R.layout.image_preloader_wrapper, 209);
        layoutIds.put(R.layout.item_access_reject, 210);
        layoutIds.put(R.layout.item_access_transaction, 211);
        layoutIds.put(R.layout.item_ad, 212);
        layoutIds.put(R.layout.item_advertizing, 213);
        layoutIds.put(R.layout.item_alphabetic_divider, 214);
        layoutIds.put(R.layout.item_asset_media, 215);
        layoutIds.put(R.layout.item_bottom_menu, 216);
        layoutIds.put(R.layout.item_zalvero_event, 217);
        layoutIds.put(R.layout.item_zalvero_event_divider, 218);
        layoutIds.put(R.layout.item_catalog_component, 219);
        layoutIds.put(R.layout.item_company_carousel, 220);
        layoutIds.put(R.layout.item_connection_error, 221);
        layoutIds.put(R.layout.item_contact, 222);
        layoutIds.put(R.layout.item_current_event, 223);
        layoutIds.put(R.layout.item_dummy, 224);
        layoutIds.put(R.layout.item_editor_fragment, 225);
        layoutIds.put(R.layout.item_empty_conspects_in_stream, 226);
        layoutIds.put(R.layout.item_empty_data_info, 227);
        layoutIds.put(R.layout.item_error_connection_empty, 228);
        layoutIds.put(R.layout.item_error_empty, 229);
        layoutIds.put(R.layout.item_filter, 230);
        layoutIds.put(R.layout.item_filter_separator, 231);
        layoutIds.put(R.layout.item_filter_subtitle, 232);
        layoutIds.put(R.layout.item_filter_viewmode_block, 233);
        layoutIds.put(R.layout.item_filter_viewmode_block_content, 234);
        layoutIds.put(R.layout.item_filter_viewmode_checkboxes, 235);
        layoutIds.put(R.layout.item_filter_viewmode_checkboxes_checkbox, 236);
        layoutIds.put(R.layout.item_filter_viewmode_list, 237);
        layoutIds.put(R.layout.item_filter_viewmode_list_content, 238);
        layoutIds.put(R.layout.item_filter_viewmode_timeline, 239);
        layoutIds.put(R.layout.item_fullscreen_progress, 240);
        layoutIds.put(R.layout.item_hashtag, 241);
        layoutIds.put(R.layout.item_instance, 242);
        layoutIds.put(R.layout.item_instance_add_more, 243);
        layoutIds.put(R.layout.item_load_more, 244);
        layoutIds.put(R.layout.item_main_empty_data_info, 245);
        layoutIds.put(R.layout.item_media_box, 246);
        layoutIds.put(R.layout.item_my_profile, 247);
        layoutIds.put(R.layout.item_my_profile_add_new_education, 248);
        layoutIds.put(R.layout.item_my_profile_big, 249);
        layoutIds.put(R.layout.item_my_profile_check_your_data, 250);
        layoutIds.put(R.layout.item_my_profile_date, 251);
        // These five attached-image layouts are separate resources with consecutive indices, 277
        // to 281. Removing one would leave a gap unless the later entries are renumbered.
        layoutIds.put(R.layout.item_my_profile_editable_text, 252);
        layoutIds.put(R.layout.item_my_profile_phone, 253);
        layoutIds.put(R.layout.item_my_profile_qr_code, 254);
        layoutIds.put(R.layout.item_my_profile_roles_list, 255);
        layoutIds.put(R.layout.item_my_profile_user_education, 256);
        layoutIds.put(R.layout.item_place, 257);
        layoutIds.put(R.layout.item_product_component, 258);
        layoutIds.put(R.layout.item_program, 259);
        layoutIds.put(R.layout.item_progress, 260);
        layoutIds.put(R.layout.item_progress_load_more, 261);
        layoutIds.put(R.layout.item_progress_simple, 262);
        layoutIds.put(R.layout.item_stream, 263);
        layoutIds.put(R.layout.item_subtitle, 264);
        layoutIds.put(R.layout.item_synopsis, 265);
        layoutIds.put(R.layout.item_synopsis_info, 266);
        layoutIds.put(R.layout.item_synopsis_on_editor_fragment, 267);
        layoutIds.put(R.layout.item_synopsis_without_preview, 268);
        layoutIds.put(R.layout.item_title, 269);
        layoutIds.put(R.layout.item_vote_component, 270);
        layoutIds.put(R.layout.item_wide_banner, 271);
        layoutIds.put(R.layout.navigation_controller_bottom_tab, 272);
        layoutIds.put(R.layout.navigation_controller_drawer, 273);
        layoutIds.put(R.layout.navigation_controller_none, 274);
        layoutIds.put(R.layout.option_item, 275);
        layoutIds.put(R.layout.partial_access_setting_radio, 276);
        layoutIds.put(R.layout.partial_attached_images_1, 277);
        layoutIds.put(R.layout.partial_attached_images_2, 278);
        layoutIds.put(R.layout.partial_attached_images_3, 279);
        layoutIds.put(R.layout.partial_attached_images_4, 280);
        layoutIds.put(R.layout.partial_attached_images_5, 281);
        layoutIds.put(R.layout.partial_zalvero_auth_field, 282);
        layoutIds.put(R.layout.partial_component_fire_description, 283);
        layoutIds.put(R.layout.partial_component_meeting_date_time_field, 284);
        layoutIds.put(R.layout.partial_component_meeting_participant_item, 285);
        layoutIds.put(R.layout.partial_component_place_week_day, 286);
        layoutIds.put(R.layout.partial_contest_button, 287);
        layoutIds.put(R.layout.partial_contest_header, 288);
        layoutIds.put(R.layout.partial_contest_time, 289);
        layoutIds.put(R.layout.partial_date_interval_select, 290);
        layoutIds.put(R.layout.partial_date_pager_tab, 291);
        layoutIds.put(R.layout.partial_date_schedule_picker, 292);
        layoutIds.put(R.layout.partial_date_time_interval, 293);
        layoutIds.put(R.layout.partial_debug_button, 294);
        layoutIds.put(R.layout.partial_debug_switch, 295);
        layoutIds.put(R.layout.partial_debug_text_input, 296);
        layoutIds.put(R.layout.partial_description_expandable, 297);
        layoutIds.put(R.layout.partial_divider, 298);
        layoutIds.put(R.layout.partial_education_btn, 299);
        layoutIds.put(R.layout.partial_education_checkbox, 300);
        layoutIds.put(R.layout.partial_event_entity_header, 301);
        layoutIds.put(R.layout.partial_favorite, 302);
        layoutIds.put(R.layout.partial_fire_on_air, 303);
        layoutIds.put(R.layout.partial_footer_tab, 304);
        layoutIds.put(R.layout.partial_general_option, 305);
        layoutIds.put(R.layout.partial_general_option2, 306);
        layoutIds.put(R.layout.partial_general_option3, 307);
        layoutIds.put(R.layout.partial_geo_map_mini, 308);
        layoutIds.put(R.layout.partial_grid_menu, 309);
        layoutIds.put(R.layout.partial_grid_span_2, 310);
        layoutIds.put(R.layout.partial_group_header, 311);
        layoutIds.put(R.layout.partial_hashtag, 312);
        layoutIds.put(R.layout.partial_image, 313);
        layoutIds.put(R.layout.partial_image_slider, 314);
        layoutIds.put(R.layout.partial_image_slider_slide, 315);
        layoutIds.put(R.layout.partial_input_layout, 316);
        layoutIds.put(R.layout.partial_input_spinner, 317);
        layoutIds.put(R.layout.partial_likes_counter, 318);
        layoutIds.put(R.layout.partial_locality_header, 319);
        layoutIds.put(R.layout.partial_meeting_actions, 320);
        layoutIds.put(R.layout.partial_my_profile_text_field, 321);
        layoutIds.put(R.layout.partial_news_attach, 322);
        layoutIds.put(R.layout.partial_news_date_comment_like, 323);
        layoutIds.put(R.layout.partial_news_header, 324);
        layoutIds.put(R.layout.partial_opening_hours, 325);
        layoutIds.put(R.layout.partial_options, 326);
        layoutIds.put(R.layout.partial_participant_list, 327);
        layoutIds.put(R.layout.partial_place_address, 328);
        layoutIds.put(R.layout.partial_place_entity_header, 329);
        layoutIds.put(R.layout.partial_place_picker, 330);
        layoutIds.put(R.layout.partial_poll_checkbox_text, 331);
        layoutIds.put(R.layout.partial_poll_container, 332);
        layoutIds.put(R.layout.partial_poll_image, 333);
        layoutIds.put(R.layout.partial_poll_result_image, 334);
        layoutIds.put(R.layout.partial_poll_result_stars, 335);
        layoutIds.put(R.layout.partial_poll_result_text, 336);
        layoutIds.put(R.layout.partial_poll_stars, 337);
        layoutIds.put(R.layout.partial_poll_write_in, 338);
        layoutIds.put(R.layout.partial_product_price, 339);
        layoutIds.put(R.layout.partial_program, 340);
        layoutIds.put(R.layout.partial_program_header, 341);
        layoutIds.put(R.layout.partial_progress, 342);
        layoutIds.put(R.layout.partial_progress_bar_cover_zalvero, 343);
        layoutIds.put(R.layout.partial_rate, 344);
        layoutIds.put(R.layout.partial_saving_overlay, 345);
        layoutIds.put(R.layout.partial_synergy_auth_field, 346);
        layoutIds.put(R.layout.partial_text_gap, 347);
        layoutIds.put(R.layout.partial_titled_list, 348);
        layoutIds.put(R.layout.partial_user_group_picker, 349);
        layoutIds.put(R.layout.partial_website_link, 350);
        layoutIds.put(R.layout.partial_workshop_buttons, 351);
        layoutIds.put(R.layout.photo_slider, 352);
        layoutIds.put(R.layout.photo_slider_bottom_controls, 353);
        layoutIds.put(R.layout.photo_slider_photo_slide, 354);
        layoutIds.put(R.layout.photo_slider_top_controls, 355);
        layoutIds.put(R.layout.photo_slider_video_slide, 356);
        layoutIds.put(R.layout.playback_control_view, 357);
        layoutIds.put(R.layout.popup_divider, 358);
        layoutIds.put(R.layout.post_full_presentation, 359);
        layoutIds.put(R.layout.saas_dialog_wrap_match, 360);
        layoutIds.put(R.layout.saas_dialog_wrap_wrap, 361);
        layoutIds.put(R.layout.saas_multiple_choice, 362);
        layoutIds.put(R.layout.saas_multiple_choice_checkbox_item, 363);
        layoutIds.put(R.layout.saas_multiple_choice_select, 364);
        layoutIds.put(R.layout.saas_simple_text, 365);
        layoutIds.put(R.layout.saas_single_choice, 366);
        layoutIds.put(R.layout.saas_single_choice_rb_item, 367);
        // Long layout names make no difference here. Only the generated integer id is stored as
        // the key.
        layoutIds.put(R.layout.screen_activity, 368);
        layoutIds.put(R.layout.user_points_part, 369);
        layoutIds.put(R.layout.user_role_badge, 370);
        layoutIds.put(R.layout.user_verified_badge, 371);
        layoutIds.put(R.layout.view_access_list_item, 372);
        layoutIds.put(R.layout.view_act_scenes, 373);
        layoutIds.put(R.layout.view_add_video_set, 374);
        layoutIds.put(R.layout.view_add_video_set_mini, 375);
        layoutIds.put(R.layout.view_alert, 376);
        layoutIds.put(R.layout.view_alert_list, 377);
        layoutIds.put(R.layout.view_audio_asset_player, 378);
        layoutIds.put(R.layout.view_banner_window, 379);
        layoutIds.put(R.layout.view_choose_stream_dialog, 380);
        layoutIds.put(R.layout.view_current_events, 381);
        layoutIds.put(R.layout.view_email_chip, 382);
        layoutIds.put(R.layout.view_full_size_image_viewer, 383);
        layoutIds.put(R.layout.view_group_picker_item, 384);
        layoutIds.put(R.layout.view_guide_slide, 385);
        layoutIds.put(R.layout.view_hash_tag, 386);
        layoutIds.put(R.layout.view_hash_tag_dialog, 387);
        layoutIds.put(R.layout.view_pick_access, 388);
        layoutIds.put(R.layout.view_picker, 389);
        layoutIds.put(R.layout.view_picker_result, 390);
        layoutIds.put(R.layout.view_picker_search, 391);
        layoutIds.put(R.layout.view_role_picker, 392);
        layoutIds.put(R.layout.view_role_picker_all_roles_controller, 393);
        layoutIds.put(R.layout.view_stream_list_item, 394);
        layoutIds.put(R.layout.view_transparent_chip_light, 395);
        layoutIds.put(R.layout.view_university2035_auth, 396);
        layoutIds.put(R.layout.view_user_picker_item, 397);
        layoutIds.put(R.layout.view_user_picker_rel_types, 398);
        layoutIds.put(R.layout.view_user_rel_type_picker, 399);
        layoutIds.put(R.layout.view_user_rel_type_picker_wrap, 400);
        layoutIds.put(R.layout.view_video_asset_player, 401);
        layoutIds.put(R.layout.view_video_set_item, 402);
        layoutIds.put(R.layout.view_video_set_list, 403);
        // This is the final entry, and its index 404 matches the capacity passed to the
        // SparseIntArray above. After this block the table holds 404 mappings. Any resource id
        // outside this list looks up as 0.
        layoutIds.put(R.layout.view_video_set_list_item, 404);
    }
}
