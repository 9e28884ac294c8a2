/*
 * Maps names to int ids through public static fields, with no methods and no per-object state.
 * Other code reads an id by qualified name, so the whole class acts as one shared lookup table.
 * The fields are not final, so they are not compile-time constants: each use reads the field when
 * it runs, and no field can serve as a case label in a switch statement. Field order follows
 * character-code order of the names, and the values rise strictly in that same order. As a result,
 * no two fields share a value, and neighbouring names usually hold neighbouring or nearby numbers.
 */
package app.resources6;

/**
 * View ids referenced by the layouts.
 */
public final class ViewIds {
    /**
     * Names sort by character code, which puts digits before uppercase letters, uppercase before
     * the underscore, and the underscore before lowercase letters. That is why these four all-caps
     * names come first and hold the lowest values in the class. Any code may assign a new value to
     * this or any other field here, and every later read sees the new value, because nothing marks
     * the fields final.
     */
    public static int NO_DEBUG = 2131361804;

    /**
     * The values are not contiguous across the class: SHOW_ALL is 2131361809, five above NO_DEBUG
     * at 2131361804. An id therefore cannot be derived by adding an offset to an unrelated field.
     * Only runs of values checked to be consecutive allow that kind of arithmetic.
     */
    public static int SHOW_ALL = 2131361809;

    /**
     * SHOW_PATH and SHOW_PROGRESS are 2131361810 and 2131361811, directly after SHOW_ALL. The
     * three SHOW_ names form an unbroken run of three consecutive values.
     */
    public static int SHOW_PATH = 2131361810;

    public static int SHOW_PROGRESS = 2131361811;

    public static int accelerate = 2131361821;

    /**
     * This name sorts before the custom action group because "action_" precedes "custom_" letter
     * by letter, so it takes the value just below that group.
     */
    public static int accessibility_action_clickable_span = 2131361824;

    /**
     * The 32 custom action fields use string order, not numeric order. After _0 at 2131361825 come
     * _1 at 2131361826 and then _10 at 2131361827, not _2. Code that maps an action index n to an
     * id by adding n to the _0 value would pick the wrong field: for n = 2 it gets 2131361827,
     * which is _10.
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

    /**
     * The _2 field lands at 2131361837 because it sorts after _19 (2131361836). Similarly, _3
     * follows _29 and _4 follows _31.
     */
    public static int accessibility_custom_action_2 = 2131361837;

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

    public static int accessibility_custom_action_3 = 2131361848;

    public static int accessibility_custom_action_30 = 2131361849;

    public static int accessibility_custom_action_31 = 2131361850;

    public static int accessibility_custom_action_4 = 2131361851;

    public static int accessibility_custom_action_5 = 2131361852;

    public static int accessibility_custom_action_6 = 2131361853;

    public static int accessibility_custom_action_7 = 2131361854;

    public static int accessibility_custom_action_8 = 2131361855;

    /**
     * This last custom action field, _9, is 2131361856. The group runs unbroken from 2131361825 to
     * 2131361856, which is 32 values for 32 fields. A range test on that span can tell whether an
     * id is one of these actions, but it cannot tell which one.
     */
    public static int accessibility_custom_action_9 = 2131361856;

    /**
     * The name act_layout_container sorts before action0 because the underscore (code 95) is lower
     * than the letter i (code 105). That is why it gets 2131361868, ahead of the action run.
     */
    public static int act_layout_container = 2131361868;

    /**
     * Within the action names, action0 precedes actionDown, actionDownUp and actionUp, which all
     * precede action_bar. This follows the digit, uppercase, underscore order, and gives the
     * consecutive values 2131361869 through 2131361873.
     */
    public static int action0 = 2131361869;

    public static int actionDown = 2131361870;

    public static int actionDownUp = 2131361871;

    public static int actionUp = 2131361872;

    public static int action_bar = 2131361873;

    public static int action_bar_activity_content = 2131361874;

    public static int action_bar_container = 2131361875;

    public static int action_bar_root = 2131361876;

    public static int action_bar_spinner = 2131361877;

    public static int action_bar_subtitle = 2131361878;

    public static int action_bar_title = 2131361879;

    /**
     * Here the run breaks: action_bar_title is 2131361879 and action_container is 2131361881, and
     * no field holds 2131361880. The gaps in this class follow no pattern that the code shows.
     */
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

    /**
     * The next value jumps from add at 2131361896 to adjust_height at 2131361940, a gap of 44. Ids
     * close together in the alphabet can therefore still be far apart in value.
     */
    public static int add = 2131361896;

    public static int adjust_height = 2131361940;

    public static int adjust_width = 2131361941;

    public static int alertTitle = 2131361956;

    public static int aligned = 2131361959;

    public static int all = 2131361960;

    public static int allStates = 2131361961;

    public static int animateToEnd = 2131361976;

    public static int animateToStart = 2131361977;

    public static int antiClockwise = 2131361979;

    public static int anticipate = 2131361980;

    public static int array_selection_separator = 2131361997;

    public static int asConfigured = 2131362000;

    public static int async = 2131362001;

    public static int auto = 2131362006;

    public static int autoComplete = 2131362007;

    public static int autoCompleteToEnd = 2131362008;

    public static int autoCompleteToStart = 2131362009;

    public static int autocomplete_places = 2131362010;

    public static int backView = 2131362035;

    public static int baseline = 2131362054;

    public static int bestChoice = 2131362058;

    public static int blocking = 2131362065;

    public static int bottom = 2131362085;

    public static int bounce = 2131362111;

    /**
     * The camel-case btn names (btnAddArray through btnTwo) come before the btn_ names because
     * uppercase letters sort below the underscore. Even inside the camel-case group the values
     * skip numbers, for example 2131362193 to 2131362195.
     */
    public static int btnAddArray = 2131362191;

    public static int btnArrowDown = 2131362192;

    public static int btnBack = 2131362193;

    public static int btnClearProfile = 2131362195;

    public static int btnDone = 2131362198;

    public static int btnGotIt = 2131362200;

    public static int btnOne = 2131362201;

    public static int btnTwo = 2131362203;

    public static int btn_close = 2131362204;

    public static int btn_complete_missing_fields = 2131362205;

    public static int btn_feedback_rateus = 2131362206;

    public static int btn_feedback_share = 2131362207;

    public static int btn_feedback_skip = 2131362208;

    public static int btn_proceed_anyway = 2131362209;

    public static int btn_sign_up_dialog_create_pin = 2131362210;

    public static int btn_sign_up_dialog_skip = 2131362211;

    /**
     * The three tour buttons sort as one, three, two. So btn_tour_three_done (2131362213) lies
     * between btn_tour_one_next (2131362212) and btn_tour_two_next (2131362214). Their value order
     * therefore does not match the order the names suggest.
     */
    public static int btn_tour_one_next = 2131362212;

    public static int btn_tour_three_done = 2131362213;

    public static int btn_tour_two_next = 2131362214;

    public static int buttonPanel = 2131362236;

    public static int cancel_action = 2131362267;

    public static int carryVelocity = 2131362314;

    public static int center = 2131362318;

    public static int center_horizontal = 2131362321;

    public static int center_vertical = 2131362322;

    public static int chain = 2131362323;

    public static int checkbox = 2131362336;

    public static int checked = 2131362337;

    public static int chronometer = 2131362341;

    public static int clip_horizontal = 2131362352;

    public static int clip_vertical = 2131362353;

    public static int clockwise = 2131362355;

    public static int closest = 2131362358;

    public static int com_quatalor_ic_edit = 2131362368;

    public static int com_quatalor_id_edit = 2131362369;

    public static int com_quatalor_id_tick_img = 2131362370;

    public static int com_quatalor_outer_frame = 2131362371;

    public static int com_quatalor_rakuten_btn_close = 2131362372;

    public static int com_quatalor_rakuten_button = 2131362373;

    public static int com_sign_up_layout_default = 2131362374;

    public static int constraint = 2131362430;

    public static int container = 2131362433;

    public static int content = 2131362438;

    public static int contentPanel = 2131362440;

    public static int continuousVelocity = 2131362447;

    public static int coordinator = 2131362448;

    public static int cos = 2131362454;

    public static int crose_button = 2131362472;

    public static int currentState = 2131362476;

    public static int custom = 2131362477;

    public static int customPanel = 2131362479;

    public static int dark = 2131362481;

    public static int decelerate = 2131362489;

    public static int decelerateAndComplete = 2131362490;

    public static int decor_content_parent = 2131362497;

    public static int default_activity_button = 2131362498;

    public static int deltaRelative = 2131362501;

    public static int design_bottom_sheet = 2131362514;

    public static int design_menu_item_action_area = 2131362515;

    public static int design_menu_item_action_area_stub = 2131362516;

    public static int design_menu_item_text = 2131362517;

    public static int design_navigation_view = 2131362518;

    public static int details_textview = 2131362524;

    public static int device_check_spinner = 2131362525;

    public static int dialog_button = 2131362538;

    public static int divider = 2131362553;

    public static int dont_ask_again_checkbox = 2131362565;

    public static int dont_ask_again_view = 2131362566;

    public static int dragAnticlockwise = 2131362572;

    public static int dragClockwise = 2131362573;

    public static int dragDown = 2131362574;

    public static int dragEnd = 2131362575;

    public static int dragLeft = 2131362576;

    public static int dragRight = 2131362577;

    public static int dragStart = 2131362578;

    public static int dragUp = 2131362579;

    public static int easeIn = 2131362583;

    public static int easeInOut = 2131362584;

    public static int easeOut = 2131362585;

    public static int east = 2131362586;

    public static int edit_query = 2131362601;

    public static int end = 2131362640;

    public static int end_padder = 2131362644;

    public static int expand_activities_button = 2131362666;

    public static int expanded_menu = 2131362667;

    public static int f_cancel_button = 2131362682;

    public static int f_dialog_fill_body = 2131362683;

    public static int f_fill_button = 2131362684;

    public static int f_home_listview = 2131362685;

    public static int f_img_icon = 2131362686;

    public static int f_info_page_container = 2131362687;

    public static int f_info_pages_subtext = 2131362688;

    public static int f_info_pages_title = 2131362689;

    public static int f_info_pages_url = 2131362690;

    public static int f_logo = 2131362691;

    public static int f_menu_burger = 2131362692;

    public static int f_menu_burger_image = 2131362693;

    public static int f_next_button = 2131362694;

    public static int f_signup_tc = 2131362695;

    public static int f_txtArrayAddLabel = 2131362696;

    public static int f_txt_signup_email = 2131362697;

    public static int f_txt_title = 2131362698;

    public static int f_webview = 2131362699;

    public static int fe_terms_conditions = 2131362710;

    public static int fe_txt_desc = 2131362711;

    public static int fe_txt_title = 2131362712;

    public static int fill = 2131362715;

    public static int fill_horizontal = 2131362719;

    public static int fill_title = 2131362720;

    public static int fill_vertical = 2131362721;

    public static int fill_view_fill_button = 2131362722;

    public static int filled = 2131362723;

    public static int fillr_settings_toolbar = 2131362724;

    public static int fillview_view_flipper = 2131362725;

    /**
     * final_txtField2 (2131362726) and txtField2 (2131364157) are separate fields with different
     * values. Swapping one for the other would point code at a different id.
     */
    public static int final_txtField2 = 2131362726;

    public static int fixed = 2131362741;

    public static int flip = 2131362743;

    public static int forever = 2131362754;

    public static int fragment_container = 2131362757;

    public static int fragment_container_view_tag = 2131362758;

    public static int frontView = 2131362764;

    public static int frontViewFrame = 2131362765;

    public static int frost = 2131362766;

    public static int ghost_view = 2131362775;

    public static int gone = 2131362780;

    public static int groupView = 2131362789;

    public static int group_divider = 2131362790;

    public static int home = 2131362817;

    public static int honorRequest = 2131362820;

    public static int horizontal_only = 2131362822;

    public static int hybrid = 2131362825;

    public static int icon = 2131362839;

    public static int icon_group = 2131362846;

    public static int icon_only = 2131362847;

    public static int id_menu_list = 2131362849;

    public static int ignore = 2131362853;

    public static int ignoreRequest = 2131362854;

    public static int image = 2131362855;

    public static int img_feedback_star = 2131362862;

    public static int img_logo = 2131362863;

    public static int img_target = 2131362864;

    public static int immediateStop = 2131362865;

    public static int included = 2131362870;

    public static int info = 2131362875;

    public static int invisible = 2131362917;

    public static int isSelected = 2131362919;

    public static int italic = 2131362922;

    public static int item_image = 2131362938;

    public static int item_touch_helper_previous_elevation = 2131362941;

    public static int jumpToEnd = 2131362944;

    public static int jumpToStart = 2131362945;

    /**
     * The ten keypad digit fields are consecutive, from keypadButton0 at 2131362950 to
     * keypadButton9 at 2131362959. For a digit d from 0 to 9, keypadButton0 plus d yields that
     * digit's id; for example, 2131362950 + 7 = 2131362957, which is keypadButton7.
     */
    public static int keypadButton0 = 2131362950;

    public static int keypadButton1 = 2131362951;

    public static int keypadButton2 = 2131362952;

    public static int keypadButton3 = 2131362953;

    public static int keypadButton4 = 2131362954;

    public static int keypadButton5 = 2131362955;

    public static int keypadButton6 = 2131362956;

    public static int keypadButton7 = 2131362957;

    public static int keypadButton8 = 2131362958;

    public static int keypadButton9 = 2131362959;

    /**
     * keypadButtonBack is 2131362960, one above keypadButton9. Adding 10 to keypadButton0
     * therefore reaches this field rather than going past the keypad run.
     */
    public static int keypadButtonBack = 2131362960;

    /**
     * The three keystroke fields (counter, postfix, prefix) hold the consecutive values 2131362961
     * to 2131362963. This run continues directly from the keypad run without a gap.
     */
    public static int keystroke_counter = 2131362961;

    public static int keystroke_postfix = 2131362962;

    public static int keystroke_prefix = 2131362963;

    public static int labeled = 2131362966;

    public static int layout = 2131362979;

    public static int layout_progress_indicator = 2131362980;

    public static int layout_text = 2131362981;

    public static int left = 2131362983;

    public static int light = 2131362989;

    /**
     * No line2 field exists here, so line3 is exactly one above line1 (2131362993 and 2131362994)
     * rather than two above it.
     */
    public static int line1 = 2131362993;

    public static int line3 = 2131362994;

    public static int linear = 2131362995;

    public static int listMode = 2131363021;

    public static int list_item = 2131363022;

    public static int list_item_name = 2131363023;

    public static int ll_change = 2131363028;

    public static int main_container = 2131363107;

    public static int masked = 2131363114;

    public static int match_constraint = 2131363115;

    public static int match_parent = 2131363117;

    public static int media_actions = 2131363153;

    public static int message = 2131363204;

    public static int middle = 2131363212;

    public static int mini = 2131363213;

    public static int motion_base = 2131363231;

    public static int mtrl_child_content_container = 2131363244;

    public static int mtrl_internal_children_alpha_tag = 2131363245;

    public static int multiply = 2131363257;

    public static int nav_bar = 2131363265;

    public static int navigation_header_container = 2131363277;

    public static int neverCompleteToEnd = 2131363287;

    public static int neverCompleteToStart = 2131363288;

    public static int noState = 2131363308;

    public static int no_thanks_button = 2131363311;

    public static int none = 2131363312;

    public static int normal = 2131363313;

    public static int north = 2131363314;

    public static int notification_background = 2131363322;

    public static int notification_main_column = 2131363323;

    public static int notification_main_column_container = 2131363324;

    public static int off = 2131363330;

    public static int on = 2131363343;

    public static int outer_frame = 2131363393;

    public static int outline = 2131363394;

    public static int overshoot = 2131363401;

    public static int packed = 2131363402;

    public static int parallax = 2131363410;

    public static int parent = 2131363411;

    public static int parentPanel = 2131363412;

    public static int parentRelative = 2131363413;

    public static int parent_matrix = 2131363414;

    public static int passcode_container_view = 2131363420;

    public static int path = 2131363427;

    public static int pathRelative = 2131363428;

    public static int percent = 2131363449;

    public static int pin = 2131363473;

    public static int pinViewController = 2131363474;

    /**
     * The four pin_glyph fields are consecutive from 2131363475. Glyph n has the id pin_glyph1 +
     * (n − 1); for example, glyph 3 is 2131363475 + 2 = 2131363477, which is pin_glyph3.
     */
    public static int pin_glyph1 = 2131363475;

    public static int pin_glyph2 = 2131363476;

    public static int pin_glyph3 = 2131363477;

    public static int pin_glyph4 = 2131363478;

    /**
     * The eight place_autocomplete_ fields fill 2131363479 to 2131363486 without a gap, and
     * place_progress follows at 2131363487. A range test from 2131363479 to 2131363486 matches
     * exactly the fields with that prefix.
     */
    public static int place_autocomplete_clear_button = 2131363479;

    public static int place_autocomplete_powered_by_google = 2131363480;

    public static int place_autocomplete_prediction_primary_text = 2131363481;

    public static int place_autocomplete_prediction_secondary_text = 2131363482;

    public static int place_autocomplete_progress = 2131363483;

    public static int place_autocomplete_search_button = 2131363484;

    public static int place_autocomplete_search_input = 2131363485;

    public static int place_autocomplete_separator = 2131363486;

    public static int place_progress = 2131363487;

    public static int position = 2131363587;

    public static int postLayout = 2131363591;

    public static int profile_view_row_section1 = 2131363621;

    /**
     * The progress bar fields sort as one, three, two, so progbar_three (2131363623) sits below
     * progbar_two (2131363624). Step order and id order differ here in the same way as the tour
     * buttons.
     */
    public static int progbar_one = 2131363622;

    public static int progbar_three = 2131363623;

    public static int progbar_two = 2131363624;

    public static int progress_bar = 2131363632;

    public static int progress_circular = 2131363633;

    public static int progress_horizontal = 2131363634;

    public static int radio = 2131363644;

    public static int rectangles = 2131363657;

    public static int reverseSawtooth = 2131363690;

    public static int right = 2131363707;

    public static int right_icon = 2131363711;

    public static int right_side = 2131363712;

    public static int rlEdittextContainer = 2131363717;

    public static int rl_store_pin_checkbox = 2131363718;

    public static int row_hint = 2131363724;

    public static int satellite = 2131363728;

    public static int save_button = 2131363730;

    public static int save_non_transition_alpha = 2131363731;

    public static int sawtooth = 2131363749;

    public static int screen = 2131363753;

    public static int scrollIndicatorDown = 2131363756;

    public static int scrollIndicatorUp = 2131363757;

    public static int scrollView = 2131363758;

    public static int scroll_view_container = 2131363759;

    public static int scrollable = 2131363760;

    /**
     * The ten search_ fields run without a gap from search_badge at 2131363769 to search_voice_btn
     * at 2131363778. The nearby fields before and after the run are not adjacent to it:
     * secondaryRootView is 2131363786.
     */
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

    public static int secondaryRootView = 2131363786;

    public static int select_dialog_listview = 2131363818;

    public static int selected = 2131363821;

    public static int selectionListView = 2131363829;

    public static int selectionRadio = 2131363830;

    public static int selectionTitleViewPost = 2131363831;

    public static int selectionTitleViewPre = 2131363832;

    public static int selection_row_subtitle = 2131363834;

    public static int sharedValueSet = 2131363875;

    public static int sharedValueUnset = 2131363876;

    public static int shortcut = 2131363894;

    public static int sign_up_lock_img = 2131363902;

    public static int sin = 2131363903;

    public static int skipped = 2131363906;

    public static int snackbar_action = 2131363914;

    public static int snackbar_text = 2131363915;

    public static int south = 2131363921;

    public static int spacer = 2131363922;

    public static int special_effects_controller_view_tag = 2131363925;

    public static int spline = 2131363930;

    public static int split_action_bar = 2131363931;

    public static int spread = 2131363932;

    public static int spread_inside = 2131363933;

    public static int spring = 2131363934;

    public static int square = 2131363935;

    public static int src_atop = 2131363936;

    public static int src_in = 2131363937;

    public static int src_over = 2131363938;

    public static int standard = 2131363946;

    public static int start = 2131363947;

    public static int startHorizontal = 2131363949;

    public static int startVertical = 2131363953;

    public static int staticLayout = 2131363955;

    public static int staticPostLayout = 2131363956;

    public static int status_bar_latest_event_content = 2131363957;

    public static int stop = 2131363968;

    public static int stretch = 2131363970;

    public static int submenuarrow = 2131363976;

    public static int submit_area = 2131363980;

    public static int subtitle_view = 2131363982;

    public static int switchPin = 2131363990;

    public static int tabMode = 2131363991;

    /**
     * The thirteen tag_ fields form one unbroken run from 2131364024 to 2131364036, which is 4036
     * − 4024 + 1 = 13 values. The last of them is tag_window_insets_animation_callback.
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

    public static int terrain = 2131364042;

    public static int text = 2131364055;

    public static int text2 = 2131364057;

    public static int textSpacerNoButtons = 2131364061;

    public static int textSpacerNoTitle = 2131364062;

    /**
     * The three textinput_ fields (counter, error, helper text) are consecutive at 2131364071 to
     * 2131364073.
     */
    public static int textinput_counter = 2131364071;

    public static int textinput_error = 2131364072;

    public static int textinput_helper_text = 2131364073;

    public static int time = 2131364082;

    public static int title = 2131364098;

    public static int titleDividerNoCustom = 2131364100;

    public static int title_template = 2131364103;

    public static int title_textview = 2131364105;

    public static int top = 2131364115;

    public static int topContainer = 2131364117;

    public static int topPanel = 2131364118;

    public static int touch_outside = 2131364125;

    public static int tour_slide_3 = 2131364126;

    public static int tour_view_flipper = 2131364127;

    public static int transition_current_scene = 2131364139;

    public static int transition_layout_save = 2131364141;

    public static int transition_position = 2131364143;

    public static int transition_scene_layoutid_cache = 2131364144;

    public static int transition_transform = 2131364145;

    public static int triangle = 2131364146;

    /**
     * The txt camel-case run from txtAddMore at 2131364154 to unchecked at 2131364171 has no gap.
     * Within it, txtField and txtField2 are adjacent values and are not interchangeable.
     */
    public static int txtAddMore = 2131364154;

    public static int txtEnterManual = 2131364155;

    public static int txtField = 2131364156;

    public static int txtField2 = 2131364157;

    public static int txtFooterInfoBody = 2131364158;

    public static int txtHeader = 2131364159;

    /**
     * txtPinEntry and txtPinEntryPlaceHolder are 2131364160 and 2131364161. The longer name sorts
     * after the shorter one because it extends it.
     */
    public static int txtPinEntry = 2131364160;

    public static int txtPinEntryPlaceHolder = 2131364161;

    public static int txtSubheader = 2131364162;

    public static int txtTitle = 2131364163;

    public static int txt_experience = 2131364164;

    public static int txt_howstheapp = 2131364165;

    public static int txt_keyboard = 2131364166;

    public static int txt_privacy_policy_message = 2131364167;

    public static int txt_try_rakuten = 2131364168;

    public static int txtvalue = 2131364169;

    public static int unchecked = 2131364170;

    public static int uniform = 2131364171;

    public static int unlabeled = 2131364180;

    public static int up = 2131364181;

    public static int vertical_only = 2131364242;

    /**
     * view1 and view2 are consecutive, and viewBlank and viewFlipper follow directly. Note that
     * viewFlipper, fillview_view_flipper and tour_view_flipper are three distinct ids.
     */
    public static int view1 = 2131364256;

    public static int view2 = 2131364257;

    public static int viewBlank = 2131364258;

    public static int viewFlipper = 2131364259;

    public static int view_offset_helper = 2131364261;

    public static int view_transition = 2131364262;

    /**
     * The three view_tree_ fields skip one value: lifecycle owner is 2131364263, and saved state
     * registry owner is 2131364265. No field here holds 2131364264, so the group is not a
     * contiguous range.
     */
    public static int view_tree_lifecycle_owner = 2131364263;

    public static int view_tree_saved_state_registry_owner = 2131364265;

    public static int view_tree_view_model_store_owner = 2131364266;

    public static int visible = 2131364270;

    public static int visible_removing_fragment_view_tag = 2131364271;

    public static int webViewProgress = 2131364284;

    public static int west = 2131364288;

    public static int wide = 2131364289;

    public static int wrap = 2131364298;

    /**
     * wrap_content and wrap_content_constrained are consecutive, and wrap comes just before both.
     * The shorter name always sorts first when it is a prefix of the longer one.
     */
    public static int wrap_content = 2131364299;

    public static int wrap_content_constrained = 2131364300;

    public static int x_left = 2131364311;

    /**
     * x_right is 2131364315, the last and highest value in the class, four above x_left at
     * 2131364311. Any test that an id lies within this table's span can use NO_DEBUG and x_right
     * as bounds, though values inside that span are not all assigned.
     */
    public static int x_right = 2131364315;

}
