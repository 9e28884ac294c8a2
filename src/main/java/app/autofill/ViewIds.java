/*
 * Maps view identifier names to int values through public static fields, which callers compare
 * against or pass wherever a view or tag key is referred to by number. There are no methods and no
 * instance state, and every value is set by its initializer when the class loads. Because the
 * fields are static but not final, they are not compile-time constants, so switch statements
 * cannot use them as case labels, and a reassignment from any code changes the value for every
 * later reader. Fields are listed in character-code order of their names, and each value is larger
 * than the one before it, though the numbers skip between some neighbours.
 */
package app.autofill;

/**
 * Final and without methods, the class only groups the fields; loading it runs all of the
 * initializers below at once.
 */
public final class ViewIds {
    /**
     * Starts a block of 33 fields, this one plus the 32 custom actions, whose values run without a
     * gap from 2131361824 to 2131361856.
     */
    public static int accessibility_action_clickable_span = 2131361824;
    /**
     * Numeric suffixes sort as text, not as numbers, so _10 through _19 fall between _1 and _2.
     * For example, _1 is 2131361826 and _10 is 2131361827, while _2 gets 2131361837 only after _19
     * takes 2131361836.
     */
    public static int accessibility_custom_action_0 = 2131361825;
    public static int accessibility_custom_action_1 = 2131361826;
    public static int accessibility_custom_action_10 = 2131361827;
    public static int accessibility_custom_action_11 = 2131361828;
    public static int accessibility_custom_action_12 = 2131361829;
    public static int accessibility_custom_action_13 = 2131361830;
    public static int accessibility_custom_action_14 = 2131361831;
    public static int accessibility_custom_action_15 = 2131361832;
    public static int accessibility_custom_action_16 = 2131361833;
    public static int accessibility_custom_action_17 = 2131361834;
    public static int accessibility_custom_action_18 = 2131361835;
    public static int accessibility_custom_action_19 = 2131361836;
    public static int accessibility_custom_action_2 = 2131361837;
    /**
     * The same text order puts _20 right after _2, so _2 is 2131361837 and _20 is 2131361838.
     */
    public static int accessibility_custom_action_20 = 2131361838;
    public static int accessibility_custom_action_21 = 2131361839;
    public static int accessibility_custom_action_22 = 2131361840;
    public static int accessibility_custom_action_23 = 2131361841;
    public static int accessibility_custom_action_24 = 2131361842;
    public static int accessibility_custom_action_25 = 2131361843;
    public static int accessibility_custom_action_26 = 2131361844;
    public static int accessibility_custom_action_27 = 2131361845;
    public static int accessibility_custom_action_28 = 2131361846;
    public static int accessibility_custom_action_29 = 2131361847;
    /**
     * After _29 at 2131361847 comes _3 at 2131361848, then _30 and _31, and only then _4. A loop
     * building these names from an index therefore cannot assume value equals base plus index.
     */
    public static int accessibility_custom_action_3 = 2131361848;
    public static int accessibility_custom_action_30 = 2131361849;
    public static int accessibility_custom_action_31 = 2131361850;
    public static int accessibility_custom_action_4 = 2131361851;
    public static int accessibility_custom_action_5 = 2131361852;
    public static int accessibility_custom_action_6 = 2131361853;
    public static int accessibility_custom_action_7 = 2131361854;
    public static int accessibility_custom_action_8 = 2131361855;
    /**
     * Closes the contiguous block at 2131361856; the next field jumps to 2131361869.
     */
    public static int accessibility_custom_action_9 = 2131361856;
    /**
     * Sorts before action_bar because the character '0' has a lower code than '_', and its value
     * 2131361869 is lower accordingly.
     */
    public static int action0 = 2131361869;
    public static int action_bar = 2131361873;
    public static int action_bar_activity_content = 2131361874;
    public static int action_bar_container = 2131361875;
    public static int action_bar_root = 2131361876;
    public static int action_bar_spinner = 2131361877;
    public static int action_bar_subtitle = 2131361878;
    public static int action_bar_title = 2131361879;
    public static int action_container = 2131361881;
    public static int action_context_bar = 2131361882;
    public static int action_divider = 2131361883;
    public static int action_image = 2131361884;
    public static int action_menu_divider = 2131361885;
    public static int action_menu_presenter = 2131361886;
    public static int action_mode_bar = 2131361887;
    public static int action_mode_bar_stub = 2131361888;
    public static int action_mode_close_button = 2131361889;
    public static int action_text = 2131361891;
    public static int actions = 2131361892;
    public static int activity_chooser_view_content = 2131361893;
    public static int add = 2131361896;
    public static int adjust_height = 2131361940;
    public static int adjust_width = 2131361941;
    /**
     * Mixed-case names are ordered by character code, so "alertTitle" still precedes "all" because
     * 'e' sorts before 'l'.
     */
    public static int alertTitle = 2131361956;
    public static int all = 2131361960;
    public static int async = 2131362001;
    public static int auto = 2131362006;
    public static int blocking = 2131362065;
    public static int bottom = 2131362085;
    public static int btnArrowDown = 2131362192;
    public static int buttonPanel = 2131362236;
    public static int cancel_action = 2131362267;
    public static int center = 2131362318;
    public static int center_horizontal = 2131362321;
    public static int center_vertical = 2131362322;
    public static int checkbox = 2131362336;
    public static int checked = 2131362337;
    public static int chronometer = 2131362341;
    public static int clip_horizontal = 2131362352;
    public static int clip_vertical = 2131362353;
    public static int com_quatalor_rakuten_btn_close = 2131362372;
    public static int com_quatalor_rakuten_button = 2131362373;
    /**
     * A name that is a prefix of another comes first, so content at 2131362438 precedes
     * contentPanel at 2131362440.
     */
    public static int content = 2131362438;
    public static int contentPanel = 2131362440;
    public static int crose_button = 2131362472;
    public static int custom = 2131362477;
    public static int customPanel = 2131362479;
    public static int dark = 2131362481;
    public static int decor_content_parent = 2131362497;
    public static int default_activity_button = 2131362498;
    public static int details_textview = 2131362524;
    public static int dialog_button = 2131362538;
    public static int dont_ask_again_checkbox = 2131362565;
    public static int dont_ask_again_view = 2131362566;
    public static int edit_query = 2131362601;
    public static int end = 2131362640;
    public static int end_padder = 2131362644;
    public static int expand_activities_button = 2131362666;
    public static int expanded_menu = 2131362667;
    public static int fill = 2131362715;
    public static int fill_horizontal = 2131362719;
    public static int fill_vertical = 2131362721;
    public static int forever = 2131362754;
    public static int fragment_container_view_tag = 2131362758;
    public static int group_divider = 2131362790;
    public static int home = 2131362817;
    public static int icon = 2131362839;
    public static int icon_group = 2131362846;
    public static int icon_only = 2131362847;
    public static int image = 2131362855;
    public static int info = 2131362875;
    public static int italic = 2131362922;
    public static int left = 2131362983;
    public static int light = 2131362989;
    public static int line1 = 2131362993;
    public static int line3 = 2131362994;
    /**
     * Comes before list_item because uppercase 'M' has a lower character code than '_', matching
     * their values 2131363021 and 2131363022.
     */
    public static int listMode = 2131363021;
    public static int list_item = 2131363022;
    public static int media_actions = 2131363153;
    public static int message = 2131363204;
    public static int multiply = 2131363257;
    public static int no_thanks_button = 2131363311;
    public static int none = 2131363312;
    public static int normal = 2131363313;
    public static int notification_background = 2131363322;
    public static int notification_main_column = 2131363323;
    public static int notification_main_column_container = 2131363324;
    public static int off = 2131363330;
    public static int on = 2131363343;
    public static int parentPanel = 2131363412;
    public static int progress_circular = 2131363633;
    public static int progress_horizontal = 2131363634;
    public static int radio = 2131363644;
    public static int right = 2131363707;
    public static int right_icon = 2131363711;
    public static int right_side = 2131363712;
    public static int save_button = 2131363730;
    public static int screen = 2131363753;
    /**
     * The three scroll fields hold consecutive values 2131363756 to 2131363758 because 'D' and 'U'
     * of the indicators both sort before 'V'.
     */
    public static int scrollIndicatorDown = 2131363756;
    public static int scrollIndicatorUp = 2131363757;
    public static int scrollView = 2131363758;
    public static int search_badge = 2131363769;
    public static int search_bar = 2131363770;
    public static int search_button = 2131363771;
    public static int search_close_btn = 2131363772;
    public static int search_edit_frame = 2131363773;
    public static int search_go_btn = 2131363774;
    public static int search_mag_icon = 2131363775;
    public static int search_plate = 2131363776;
    public static int search_src_text = 2131363777;
    public static int search_voice_btn = 2131363778;
    public static int select_dialog_listview = 2131363818;
    public static int shortcut = 2131363894;
    public static int spacer = 2131363922;
    public static int special_effects_controller_view_tag = 2131363925;
    public static int split_action_bar = 2131363931;
    public static int src_atop = 2131363936;
    public static int src_in = 2131363937;
    public static int src_over = 2131363938;
    public static int standard = 2131363946;
    public static int start = 2131363947;
    public static int status_bar_latest_event_content = 2131363957;
    public static int submenuarrow = 2131363976;
    public static int submit_area = 2131363980;
    public static int tabMode = 2131363991;
    /**
     * Thirteen fields with this prefix hold consecutive values from 2131364024 through 2131364036,
     * in name order.
     */
    public static int tag_accessibility_actions = 2131364024;
    public static int tag_accessibility_clickable_spans = 2131364025;
    public static int tag_accessibility_heading = 2131364026;
    public static int tag_accessibility_pane_title = 2131364027;
    public static int tag_on_apply_window_listener = 2131364028;
    public static int tag_on_receive_content_listener = 2131364029;
    public static int tag_on_receive_content_mime_types = 2131364030;
    public static int tag_screen_reader_focusable = 2131364031;
    public static int tag_state_description = 2131364032;
    public static int tag_transition_group = 2131364033;
    public static int tag_unhandled_key_event_manager = 2131364034;
    public static int tag_unhandled_key_listeners = 2131364035;
    public static int tag_window_insets_animation_callback = 2131364036;
    public static int text = 2131364055;
    /**
     * Digits sort before uppercase letters, so text2 at 2131364057 comes ahead of
     * textSpacerNoButtons at 2131364061.
     */
    public static int text2 = 2131364057;
    public static int textSpacerNoButtons = 2131364061;
    public static int textSpacerNoTitle = 2131364062;
    public static int time = 2131364082;
    public static int title = 2131364098;
    /**
     * Ordered before title_template because 'D' has a lower code than '_'.
     */
    public static int titleDividerNoCustom = 2131364100;
    public static int title_template = 2131364103;
    public static int title_textview = 2131364105;
    public static int top = 2131364115;
    public static int topPanel = 2131364118;
    public static int txt_try_rakuten = 2131364168;
    public static int unchecked = 2131364170;
    public static int uniform = 2131364171;
    public static int up = 2131364181;
    /**
     * Neighbouring names do not always get adjacent numbers: 2131364263 is followed by 2131364265,
     * skipping one value.
     */
    public static int view_tree_lifecycle_owner = 2131364263;
    public static int view_tree_saved_state_registry_owner = 2131364265;
    public static int view_tree_view_model_store_owner = 2131364266;
    public static int visible_removing_fragment_view_tag = 2131364271;
    public static int wide = 2131364289;
    /**
     * Highest value in the class, so a new name sorting after wrap_content would need a number
     * above 2131364299.
     */
    public static int wrap_content = 2131364299;
}
