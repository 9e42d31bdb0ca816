/*
 * Holds int view ids as public static final fields of a final class with no methods, read by other
 * code as ViewIds.NAME. The fields come in two kinds that are mixed through the list. Those given
 * a literal where they are declared are compile-time constants, which other classes copy into
 * their own compiled code. The blank finals get their values in the static block at the end and
 * are read from this class at run time. The first such read initializes the class, and the static
 * block runs then.
 */
package app.comment.binding;

/**
 * View id constants.
 */
public final class ViewIds {
    /**
     * The uppercase names come first, and the lowercase list follows them. Values rise along the
     * list: ALT is 2131361793 and zoom, the last field, is 2131363291. Each value is its own
     * literal, and nothing here computes one id from another.
     */
    public static final int ALT = 2131361793;
    public static final int BOTTOM_END = 2131361796;
    public static final int BOTTOM_START = 2131361797;
    public static final int CTRL = 2131361801;
    public static final int FUNCTION = 2131361809;
    public static final int META = 2131361825;
    public static final int SHIFT = 2131361842;
    public static final int SYM = 2131361854;
    public static final int TOP_END = 2131361856;
    public static final int TOP_START = 2131361857;
    /**
     * The numbered names are ordered as text, not as numbers, so the suffix can't be used to
     * compute an id. Worked case: accessibility_custom_action_0 is 2131361872, and adding 2 gives
     * 2131361874. That value belongs to accessibility_custom_action_10, while
     * accessibility_custom_action_2 is 2131361884.
     */
    public static final int accessibility_action_clickable_span = 2131361871;
    public static final int accessibility_custom_action_0 = 2131361872;
    public static final int accessibility_custom_action_1 = 2131361873;
    /**
     * The two-digit suffixes 10 to 19 come before suffix 2 because of that text ordering. Look
     * each id up by its field, not by its position.
     */
    public static final int accessibility_custom_action_10 = 2131361874;
    public static final int accessibility_custom_action_11 = 2131361875;
    public static final int accessibility_custom_action_12 = 2131361876;
    public static final int accessibility_custom_action_13 = 2131361877;
    public static final int accessibility_custom_action_14 = 2131361878;
    public static final int accessibility_custom_action_15 = 2131361879;
    public static final int accessibility_custom_action_16 = 2131361880;
    public static final int accessibility_custom_action_17 = 2131361881;
    public static final int accessibility_custom_action_18 = 2131361882;
    public static final int accessibility_custom_action_19 = 2131361883;
    /**
     * Suffix 2 starts a run that goes on through 20 to 29 before 3 begins. The run ends with
     * suffix 9 at 2131361903, the highest value in this group.
     */
    public static final int accessibility_custom_action_2 = 2131361884;
    public static final int accessibility_custom_action_20 = 2131361885;
    public static final int accessibility_custom_action_21 = 2131361886;
    public static final int accessibility_custom_action_22 = 2131361887;
    public static final int accessibility_custom_action_23 = 2131361888;
    public static final int accessibility_custom_action_24 = 2131361889;
    public static final int accessibility_custom_action_25 = 2131361890;
    public static final int accessibility_custom_action_26 = 2131361891;
    public static final int accessibility_custom_action_27 = 2131361892;
    public static final int accessibility_custom_action_28 = 2131361893;
    public static final int accessibility_custom_action_29 = 2131361894;
    public static final int accessibility_custom_action_3 = 2131361895;
    public static final int accessibility_custom_action_30 = 2131361896;
    public static final int accessibility_custom_action_31 = 2131361897;
    public static final int accessibility_custom_action_4 = 2131361898;
    public static final int accessibility_custom_action_5 = 2131361899;
    public static final int accessibility_custom_action_6 = 2131361900;
    public static final int accessibility_custom_action_7 = 2131361901;
    public static final int accessibility_custom_action_8 = 2131361902;
    public static final int accessibility_custom_action_9 = 2131361903;
    /**
     * Constants like this one, assigned in place, are inlined into callers at compile time. If a
     * caller still holds 2131361904 after this literal changes, it keeps the old value until that
     * caller is recompiled.
     */
    public static final int act_content_item = 2131361904;
    public static final int act_info = 2131361905;
    public static final int act_title = 2131361906;
    public static final int action0 = 2131361908;
    public static final int action_bar = 2131361911;
    public static final int action_bar_activity_content = 2131361912;
    public static final int action_bar_container = 2131361913;
    public static final int action_bar_root = 2131361914;
    public static final int action_bar_spinner = 2131361915;
    public static final int action_bar_subtitle = 2131361916;
    public static final int action_bar_title = 2131361917;
    public static final int action_container = 2131361919;
    public static final int action_context_bar = 2131361920;
    public static final int action_divider = 2131361922;
    public static final int action_image = 2131361923;
    public static final int action_menu_divider = 2131361925;
    public static final int action_menu_presenter = 2131361926;
    public static final int action_mode_bar = 2131361927;
    public static final int action_mode_bar_stub = 2131361928;
    public static final int action_mode_close_button = 2131361929;
    public static final int action_text = 2131361932;
    public static final int actions = 2131361934;
    public static final int activity_chooser_view_content = 2131361938;
    public static final int add = 2131361941;
    /**
     * The first blank final in the list. It has no initializer here and gets its value in the
     * static block. For any use, such a field is a static field read, not an inlined literal, so
     * changing its value in the static block needs no recompile of callers.
     */
    public static final int add_comment_root;
    public static final int additional_item_container;
    public static final int alertTitle = 2131361956;
    public static final int always = 2131361966;
    /**
     * Blank finals and in-place constants sit side by side in name order. To tell which kind a
     * field is, look at whether its declaration ends in a value or a bare semicolon.
     */
    public static final int animationContainer;
    public static final int annex;
    public static final int app_bar = 2131361975;
    public static final int arrow = 2131361980;
    public static final int async = 2131361984;
    public static final int audio_length;
    public static final int auto = 2131361991;
    public static final int avatar = 2131361999;
    public static final int beginning = 2131362013;
    public static final int blocking = 2131362015;
    public static final int bottom = 2131362022;
    public static final int broadcast_info = 2131362030;
    public static final int broadcast_online_content_item = 2131362031;
    public static final int btn = 2131362033;
    public static final int buttonContainer;
    public static final int buttonContainerContainer;
    public static final int buttonOverlay = 2131362050;
    public static final int buttonPanel = 2131362051;
    public static final int cancel_action = 2131362059;
    public static final int cancel_button = 2131362062;
    public static final int card = 2131362064;
    public static final int center = 2131362069;
    public static final int checkbox = 2131362080;
    public static final int checked = 2131362081;
    public static final int chip = 2131362084;
    public static final int chip_group = 2131362085;
    public static final int chronometer = 2131362089;
    public static final int circular = 2131362091;
    public static final int clear_text = 2131362094;
    public static final int collapseActionView = 2131362106;
    /**
     * comment and the names beside it up to comments_hint are blank finals. The one exception is
     * comments_count_item, which is assigned in place. Their static-block values fit into the gaps
     * of the in-place numbers. For example, comment's 2131362111 falls between collapseActionView
     * at 2131362106 and comments_count_item at 2131362122.
     */
    public static final int comment;
    public static final int commentEmojiContainer;
    public static final int commentSettings;
    public static final int comment_container;
    public static final int comment_container_background;
    public static final int comments_count;
    /**
     * This field is a compile-time constant even though its neighbours comments_count and
     * comments_hint are not. It can be used as a switch case label, while they cannot, because
     * case labels need constant expressions.
     */
    public static final int comments_count_item = 2131362122;
    public static final int comments_hint;
    public static final int confirm_button = 2131362181;
    public static final int container;
    public static final int content = 2131362188;
    public static final int contentPanel = 2131362189;
    public static final int content_bottom_anchor;
    public static final int content_layout = 2131362193;
    public static final int coordinator = 2131362201;
    public static final int current_scene = 2131362212;
    public static final int current_time = 2131362214;
    public static final int custom = 2131362215;
    public static final int customPanel = 2131362216;
    public static final int cut = 2131362217;
    public static final int dark = 2131362218;
    public static final int dataBinding = 2131362219;
    public static final int date_picker_actions = 2131362223;
    public static final int decor_content_parent = 2131362272;
    public static final int default_activity_button = 2131362273;
    public static final int description = 2131362277;
    public static final int design_bottom_sheet = 2131362280;
    public static final int design_menu_item_action_area = 2131362281;
    public static final int design_menu_item_action_area_stub = 2131362282;
    public static final int design_menu_item_text = 2131362283;
    public static final int design_navigation_view = 2131362284;
    public static final int dialog_button = 2131362295;
    public static final int disableHome = 2131362301;
    public static final int disable_btn_overlay;
    public static final int dropdown_menu = 2131362314;
    public static final int duration = 2131362318;
    public static final int dynamic = 2131362319;
    public static final int edit_query = 2131362330;
    public static final int emojiAnimationContainer;
    public static final int end = 2131362340;
    public static final int end_padder = 2131362344;
    public static final int event_title = 2131362362;
    /**
     * The exo_ ids run without gaps from 2131362368 to 2131362389 in name order. Each is still an
     * independent literal, so renaming or inserting a field here changes no other value.
     */
    public static final int exo_ad_overlay = 2131362368;
    public static final int exo_artwork = 2131362369;
    public static final int exo_buffering = 2131362370;
    public static final int exo_content_frame = 2131362371;
    public static final int exo_controller = 2131362372;
    public static final int exo_controller_placeholder = 2131362373;
    public static final int exo_duration = 2131362374;
    public static final int exo_error_message = 2131362375;
    public static final int exo_ffwd = 2131362376;
    public static final int exo_next = 2131362377;
    public static final int exo_overlay = 2131362378;
    public static final int exo_pause = 2131362379;
    public static final int exo_play = 2131362380;
    public static final int exo_position = 2131362381;
    public static final int exo_prev = 2131362382;
    public static final int exo_progress = 2131362383;
    public static final int exo_repeat_toggle = 2131362384;
    public static final int exo_rew = 2131362385;
    public static final int exo_shuffle = 2131362386;
    public static final int exo_shutter = 2131362387;
    public static final int exo_subtitles = 2131362388;
    public static final int exo_track_selection_view = 2131362389;
    public static final int expand_activities_button = 2131362390;
    public static final int expanded_menu = 2131362392;
    public static final int fade = 2131362396;
    public static final int fade_in = 2131362397;
    public static final int fade_in_out = 2131362398;
    public static final int fade_out = 2131362399;
    public static final int fastadapter_item = 2131362401;
    public static final int fastadapter_item_adapter = 2131362402;
    public static final int fill = 2131362410;
    public static final int fillRipple = 2131362411;
    public static final int filled = 2131362414;
    public static final int filter_chip = 2131362416;
    /**
     * fireButton is a blank final, and so are fire_amount_container, fire_amount_tail, fire_btn,
     * fire_counter and firebar. The related names firegram_container, fires and fires_count below
     * them are in-place constants. A shared prefix says nothing about which kind a field is.
     */
    public static final int fireButton;
    public static final int fire_amount_container;
    public static final int fire_amount_tail;
    public static final int fire_btn;
    public static final int fire_counter;
    public static final int firebar;
    /**
     * This run of fire-prefixed names is assigned in place, so each can serve as a case label. The
     * blank fire fields just above cannot.
     */
    public static final int firegram_container = 2131362439;
    public static final int firegram_header = 2131362440;
    public static final int fires = 2131362441;
    public static final int fires_count = 2131362442;
    public static final int first_act;
    public static final int first_item_guideline;
    public static final int fit = 2131362446;
    public static final int fixed = 2131362448;
    public static final int fixed_height = 2131362449;
    public static final int fixed_width = 2131362450;
    public static final int focusable_overlay;
    public static final int forever = 2131362458;
    public static final int fragment_container_view_tag = 2131362460;
    public static final int fullscreen = 2131362466;
    public static final int fullscreen_cancel = 2131362467;
    public static final int fullscreen_enter = 2131362468;
    public static final int gap_message = 2131362470;
    public static final int gap_title = 2131362471;
    public static final int ghost_view = 2131362473;
    public static final int ghost_view_holder = 2131362474;
    public static final int glide_custom_view_target_tag = 2131362475;
    public static final int gone = 2131362480;
    public static final int group_divider = 2131362483;
    public static final int group_layouttransition_backup = 2131362484;
    public static final int home = 2131362500;
    public static final int homeAsUp = 2131362501;
    public static final int horizontal = 2131362503;
    public static final int icon = 2131362507;
    public static final int icon_group = 2131362509;
    public static final int ifRoom = 2131362513;
    public static final int image = 2131362516;
    public static final int info = 2131362547;
    /**
     * input and input_container are blank finals. Their static-block values 2131362551 and
     * 2131362553 fall between info at 2131362547 and invisible at 2131362559.
     */
    public static final int input;
    public static final int input_container;
    public static final int invisible = 2131362559;
    public static final int italic = 2131362560;
    public static final int item_act = 2131362562;
    public static final int item_add_comment = 2131362563;
    public static final int item_comment = 2131362564;
    public static final int item_fire_progress = 2131362566;
    public static final int item_playlist = 2131362567;
    public static final int item_playlist_act = 2131362568;
    public static final int item_touch_helper_previous_elevation = 2131362569;
    public static final int label_container;
    public static final int label_icon;
    public static final int label_time;
    public static final int labeled = 2131362580;
    public static final int largeLabel = 2131362584;
    public static final int left = 2131362593;
    public static final int light = 2131362596;
    public static final int line1 = 2131362605;
    public static final int line3 = 2131362606;
    public static final int list;
    public static final int listMode = 2131362612;
    public static final int list_item = 2131362615;
    public static final int lottie_layer_name = 2131362625;
    public static final int masked = 2131362632;
    public static final int materialize_root = 2131362633;
    /**
     * The md_ ids are in-place constants with consecutive values from 2131362634 to 2131362649, in
     * name order.
     */
    public static final int md_buttonDefaultNegative = 2131362634;
    public static final int md_buttonDefaultNeutral = 2131362635;
    public static final int md_buttonDefaultPositive = 2131362636;
    public static final int md_content = 2131362637;
    public static final int md_contentListViewFrame = 2131362638;
    public static final int md_contentRecyclerView = 2131362639;
    public static final int md_contentScrollView = 2131362640;
    public static final int md_control = 2131362641;
    public static final int md_customViewFrame = 2131362642;
    public static final int md_icon = 2131362643;
    public static final int md_label = 2131362644;
    public static final int md_minMax = 2131362645;
    public static final int md_promptCheckbox = 2131362646;
    public static final int md_root = 2131362647;
    public static final int md_title = 2131362648;
    public static final int md_titleFrame = 2131362649;
    public static final int media_actions = 2131362680;
    /**
     * menu_act_edit and menu_act_share are blank finals. ActivityIds has a separate blank final
     * named menu_act with its own value, so these names do not share ids with it.
     */
    public static final int menu_act_edit;
    public static final int menu_act_share;
    public static final int message;
    public static final int middle = 2131362698;
    public static final int mini = 2131362699;
    public static final int mode_in = 2131362702;
    public static final int mode_out = 2131362703;
    public static final int month_grid = 2131362706;
    public static final int month_navigation_bar = 2131362707;
    public static final int month_navigation_fragment_toggle = 2131362708;
    public static final int month_navigation_next = 2131362709;
    public static final int month_navigation_previous = 2131362710;
    public static final int month_title = 2131362711;
    /**
     * The mtrl_ ids run without gaps from 2131362717 to 2131362736. multiply follows directly at
     * 2131362737.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362717;
    public static final int mtrl_calendar_days_of_week = 2131362718;
    public static final int mtrl_calendar_frame = 2131362719;
    public static final int mtrl_calendar_main_pane = 2131362720;
    public static final int mtrl_calendar_months = 2131362721;
    public static final int mtrl_calendar_selection_frame = 2131362722;
    public static final int mtrl_calendar_text_input_frame = 2131362723;
    public static final int mtrl_calendar_year_selector_frame = 2131362724;
    public static final int mtrl_card_checked_layer_id = 2131362725;
    public static final int mtrl_child_content_container = 2131362726;
    public static final int mtrl_internal_children_alpha_tag = 2131362727;
    public static final int mtrl_picker_fullscreen = 2131362728;
    public static final int mtrl_picker_header = 2131362729;
    public static final int mtrl_picker_header_selection_text = 2131362730;
    public static final int mtrl_picker_header_title_and_selection = 2131362731;
    public static final int mtrl_picker_header_toggle = 2131362732;
    public static final int mtrl_picker_text_input_date = 2131362733;
    public static final int mtrl_picker_text_input_range_end = 2131362734;
    public static final int mtrl_picker_text_input_range_start = 2131362735;
    public static final int mtrl_picker_title_text = 2131362736;
    public static final int multiply = 2131362737;
    public static final int navigation_header_container = 2131362743;
    public static final int never = 2131362745;
    public static final int none = 2131362753;
    public static final int normal = 2131362754;
    public static final int notification_background = 2131362764;
    public static final int notification_main_column = 2131362765;
    public static final int notification_main_column_container = 2131362766;
    public static final int off = 2131362770;
    public static final int on = 2131362773;
    public static final int onAttachStateChangeListener = 2131362774;
    public static final int onDateChanged = 2131362775;
    /**
     * A blank final among in-place constants. Its value 2131362777 lies between onDateChanged at
     * 2131362775 and outline at 2131362822.
     */
    public static final int only_my;
    public static final int outline = 2131362822;
    public static final int overlay_image = 2131362824;
    public static final int overlay_layout_params_backup = 2131362825;
    public static final int overlay_text = 2131362826;
    public static final int overlay_view = 2131362827;
    public static final int packed = 2131362828;
    public static final int parallax = 2131362833;
    public static final int parent = 2131362834;
    public static final int parentMatrix = 2131362835;
    public static final int parentPanel = 2131362836;
    public static final int parent_matrix = 2131362838;
    public static final int password_toggle = 2131362843;
    public static final int percent = 2131362849;
    public static final int pin = 2131362857;
    public static final int player_seek_bar = 2131362869;
    /**
     * playlist_name, preview and progress are blank finals. progress_circular and
     * progress_horizontal, just after them, are in-place constants. So an if chain that compares
     * an id against all three progress names mixes a run-time read with inlined literals.
     */
    public static final int playlist_name;
    public static final int preview;
    public static final int progress;
    public static final int progress_circular = 2131362897;
    public static final int progress_horizontal = 2131362899;
    public static final int quality_selector = 2131362908;
    public static final int question;
    public static final int radio = 2131362912;
    public static final int read_more = 2131362919;
    /**
     * The four record names are blank finals with consecutive static-block values from 2131362921
     * to 2131362924.
     */
    public static final int record;
    public static final int record_animation;
    public static final int record_animation_container;
    public static final int record_circle;
    public static final int restart = 2131362946;
    public static final int reverse = 2131362948;
    public static final int right = 2131362950;
    public static final int right_icon = 2131362952;
    public static final int right_side = 2131362954;
    /**
     * The three ripple names are blank finals, valued 2131362955 to 2131362957 in the static
     * block. They are read from this class at run time like the other static-block fields.
     */
    public static final int rippleAnimationIdle;
    public static final int rippleAnimationPush;
    public static final int rippleAnimationShowEmoji;
    public static final int root = 2131362963;
    public static final int rope = 2131362965;
    public static final int rounded = 2131362967;
    public static final int runningTransitions = 2131362970;
    public static final int save_non_transition_alpha = 2131362976;
    public static final int save_overlay_view = 2131362977;
    public static final int scale = 2131362979;
    public static final int scene_bar = 2131362982;
    public static final int scene_layoutid_cache = 2131362983;
    public static final int screen = 2131362991;
    public static final int scrollIndicatorDown = 2131362995;
    public static final int scrollIndicatorUp = 2131362996;
    public static final int scrollView = 2131362997;
    public static final int scrollable = 2131362998;
    public static final int search = 2131363000;
    public static final int search_badge = 2131363001;
    public static final int search_bar = 2131363002;
    public static final int search_button = 2131363004;
    public static final int search_close_btn = 2131363005;
    public static final int search_edit_frame = 2131363007;
    public static final int search_go_btn = 2131363008;
    public static final int search_mag_icon = 2131363011;
    public static final int search_plate = 2131363013;
    public static final int search_src_text = 2131363014;
    public static final int search_voice_btn = 2131363017;
    /**
     * second_act and second_item_guideline are blank finals. They match first_act and
     * first_item_guideline above and third_act below, which are also assigned in the static block.
     */
    public static final int second_act;
    public static final int second_item_guideline;
    public static final int select_dialog_listview = 2131363032;
    public static final int selected = 2131363033;
    public static final int send = 2131363035;
    public static final int sequential = 2131363040;
    public static final int shadow;
    public static final int shortcut = 2131363049;
    public static final int showCustom = 2131363050;
    public static final int showHome = 2131363051;
    public static final int showTitle = 2131363052;
    /**
     * ActivityIds also declares a skip field, with the value 2131623947 rather than this
     * 2131363056. Refer to each one with its class name. Statically importing both would make a
     * plain skip ambiguous and fail to compile.
     */
    public static final int skip = 2131363056;
    public static final int slide = 2131363058;
    public static final int smallLabel = 2131363059;
    public static final int snackbar_action = 2131363061;
    public static final int snackbar_text = 2131363062;
    public static final int spacer = 2131363069;
    public static final int spherical_view = 2131363070;
    public static final int split_action_bar = 2131363074;
    public static final int spread = 2131363075;
    public static final int spread_inside = 2131363076;
    public static final int src_atop = 2131363078;
    public static final int src_in = 2131363079;
    public static final int src_over = 2131363080;
    public static final int start = 2131363084;
    public static final int status_bar_latest_event_content = 2131363095;
    public static final int stretch = 2131363098;
    public static final int strokeRipple = 2131363099;
    public static final int strong = 2131363100;
    public static final int submenuarrow = 2131363103;
    public static final int submit_area = 2131363104;
    public static final int surface_view = 2131363108;
    /**
     * The four switcher names are blank finals with consecutive static-block values from
     * 2131363112 to 2131363115. symbols_expires, at 2131363116, is the next in-place constant.
     */
    public static final int switcher;
    public static final int switcherLive;
    public static final int switcherOnline;
    public static final int switcher_container;
    public static final int symbols_expires = 2131363116;
    public static final int tabMode = 2131363119;
    public static final int tabs;
    public static final int tag_accessibility_actions = 2131363122;
    public static final int tag_accessibility_clickable_spans = 2131363123;
    public static final int tag_accessibility_heading = 2131363124;
    public static final int tag_accessibility_pane_title = 2131363125;
    public static final int tag_screen_reader_focusable = 2131363127;
    public static final int tag_transition_group = 2131363128;
    public static final int tag_unhandled_key_event_manager = 2131363129;
    public static final int tag_unhandled_key_listeners = 2131363130;
    public static final int test_checkbox_android_button_tint = 2131363135;
    public static final int test_checkbox_app_button_tint = 2131363136;
    /**
     * text is a blank final, while text2 right below is assigned in place. Only text2 can be a
     * case label, so a switch over both has to handle text in an if check.
     */
    public static final int text;
    public static final int text2 = 2131363138;
    public static final int textSpacerNoButtons = 2131363140;
    public static final int textSpacerNoTitle = 2131363141;
    public static final int textWatcher = 2131363154;
    public static final int text_input_end_icon = 2131363156;
    public static final int text_input_start_icon = 2131363157;
    public static final int textinput_counter = 2131363163;
    public static final int textinput_error = 2131363164;
    public static final int textinput_helper_text = 2131363165;
    public static final int texture_view = 2131363166;
    public static final int third_act;
    public static final int time;
    /**
     * time and title are blank finals, assigned 2131363173 and 2131363181 in the static block.
     * titleDividerNoCustom and title_template, which follow, are in-place constants.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131363182;
    public static final int title_template = 2131363185;
    public static final int together = 2131363190;
    /**
     * toolbar is a blank final, while toolbar_container is a compile-time constant. Code that uses
     * both reads one from the initialized class and carries the other as a literal.
     */
    public static final int toolbar;
    public static final int toolbar_container = 2131363195;
    public static final int top = 2131363198;
    public static final int topPanel = 2131363199;
    public static final int touch_outside = 2131363210;
    public static final int transitionAlpha = 2131363212;
    public static final int transitionName = 2131363213;
    public static final int transitionPosition = 2131363214;
    public static final int transitionTransform = 2131363217;
    public static final int transition_current_scene = 2131363218;
    public static final int transition_layout_save = 2131363219;
    public static final int transition_position = 2131363220;
    public static final int transition_scene_layoutid_cache = 2131363221;
    public static final int transition_transform = 2131363222;
    public static final int unchecked = 2131363229;
    public static final int uniform = 2131363230;
    public static final int unlabeled = 2131363233;
    public static final int up = 2131363235;
    public static final int useLogo = 2131363237;
    public static final int users = 2131363242;
    public static final int users_count = 2131363243;
    public static final int video_tap_catcher = 2131363250;
    /**
     * The last blank final in the list, assigned 2131363251, which is also the last assignment in
     * the static block. Its value lies between video_tap_catcher at 2131363250 and
     * view_offset_helper at 2131363252.
     */
    public static final int video_view_wrapper;
    public static final int view_offset_helper = 2131363252;
    public static final int visible = 2131363255;
    public static final int visible_removing_fragment_view_tag = 2131363256;
    public static final int weak = 2131363259;
    public static final int when_playing = 2131363268;
    public static final int withText = 2131363273;
    public static final int wrap = 2131363274;
    public static final int wrap_content = 2131363275;
    /**
     * The last field and the highest value in the class. Any field added later needs its own
     * literal or static-block assignment.
     */
    public static final int zoom = 2131363291;

    // These ids are assigned at class initialization, so they are not inlined as compile-time constants.
    static {
        // The assignments follow the same order as the blank-final declarations above. Java's
        // definite-assignment rules require each blank final to be assigned exactly once here.
        // Leaving one out, or assigning one twice, fails compilation. A static field initializer
        // placed before this block that reads ViewIds.add_comment_root would see 0, because static
        // initializers run in text order.
        add_comment_root = 2131361944;
        additional_item_container = 2131361948;
        animationContainer = 2131361972;
        annex = 2131361973;
        audio_length = 2131361989;
        buttonContainer = 2131362048;
        buttonContainerContainer = 2131362049;
        // From comment through comments_hint, the values are ordered the same way as their
        // declarations: 2131362111 up to 2131362123.
        comment = 2131362111;
        commentEmojiContainer = 2131362112;
        commentSettings = 2131362113;
        comment_container = 2131362114;
        comment_container_background = 2131362115;
        comments_count = 2131362121;
        comments_hint = 2131362123;
        container = 2131362186;
        content_bottom_anchor = 2131362190;
        disable_btn_overlay = 2131362302;
        emojiAnimationContainer = 2131362337;
        fireButton = 2131362422;
        fire_amount_container = 2131362424;
        fire_amount_tail = 2131362425;
        fire_btn = 2131362426;
        fire_counter = 2131362434;
        firebar = 2131362438;
        first_act = 2131362444;
        first_item_guideline = 2131362445;
        focusable_overlay = 2131362455;
        // input and input_container take 2131362551 and 2131362553. The gap between them is not
        // filled by any field in this class.
        input = 2131362551;
        input_container = 2131362553;
        label_container = 2131362576;
        label_icon = 2131362577;
        label_time = 2131362579;
        // list is assigned 2131362611. In the in-place list, listMode at 2131362612 and list_item
        // at 2131362615 come right after it.
        list = 2131362611;
        menu_act_edit = 2131362683;
        menu_act_share = 2131362684;
        message = 2131362689;
        only_my = 2131362777;
        playlist_name = 2131362871;
        preview = 2131362887;
        progress = 2131362894;
        question = 2131362909;
        record = 2131362921;
        record_animation = 2131362922;
        record_animation_container = 2131362923;
        record_circle = 2131362924;
        rippleAnimationIdle = 2131362955;
        rippleAnimationPush = 2131362956;
        rippleAnimationShowEmoji = 2131362957;
        second_act = 2131363018;
        second_item_guideline = 2131363019;
        shadow = 2131363042;
        // These four switcher assignments are consecutive from 2131363112 to 2131363115. Each one
        // is a separate literal that can be changed alone.
        switcher = 2131363112;
        switcherLive = 2131363113;
        switcherOnline = 2131363114;
        switcher_container = 2131363115;
        tabs = 2131363120;
        // text gets 2131363137, one below text2's in-place 2131363138. The two kinds of field
        // interleave numerically as well as by name.
        text = 2131363137;
        third_act = 2131363170;
        time = 2131363173;
        title = 2131363181;
        toolbar = 2131363192;
        // The final assignment in the block. Once the block completes, every blank final has its
        // value, and later reads see these numbers rather than 0.
        video_view_wrapper = 2131363251;
    }
}
