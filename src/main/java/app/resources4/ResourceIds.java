/*
 * Defines 699 named int ids as public static fields of a final class, with no methods, so all
 * behavior lies in how other code reads them. Each field gets its literal when the class is
 * initialized, which happens on the first read of any field. The fields are not final, so none is
 * a compile-time constant: readers fetch the current value at run time, no field can serve as a
 * switch case label, and an assignment anywhere changes what later reads see. All 699 values are
 * distinct, from 2130968618 to 2130970987, and the fields are declared in name order, not value
 * order.
 */
package app.resources4;

// Theme attribute resource ids.
public final class ResourceIds {
    /**
     * These two logo entries hold consecutive values, 2130968618 and 2130968619, the lowest in the
     * class. The next field jumps by 63 to 2130968682, so ids here are not packed densely and a
     * neighbor's value cannot be found by adding one.
     */
    public static int affirm_circle_logo = 2130968618;
    public static int affirm_logo_white = 2130968619;
    /**
     * background_color, at 2130968682, has no numeric tie to the color_background_ group below,
     * which starts at 2130969085. Shared words in two names do not place their ids near each
     * other, so compare against the exact field rather than a nearby one.
     */
    public static int background_color = 2130968682;
    /**
     * The four body styles take 2130968728 through 2130968731 in the same order as their names:
     * medium, regular, semi bold, x large. Each value is an explicit literal, so inserting a field
     * here in the source renumbers nothing else.
     */
    public static int body_medium_style = 2130968728;
    public static int body_regular_style = 2130968729;
    public static int body_semi_bold_style = 2130968730;
    public static int body_x_large_style = 2130968731;
    /**
     * This value, 2130968785, stands alone: the nearest values declared anywhere in the class are
     * 2130968731 on the body_x_large style and 2130968895 on the first color_bg field. Its place
     * in the file follows the name, not the number.
     */
    public static int caption_uppercase_style = 2130968785;
    /**
     * Here name order and value order part ways. The color_background fields run from 2130969085
     * to 2130969107, 23 consecutive values for 23 fields, yet the color_bg fields that follow
     * start lower, at 2130968895. Code that assumes ids rise with declaration position would break
     * at this boundary.
     */
    public static int color_background_accent = 2130969085;
    public static int color_background_accent_disabled = 2130969086;
    public static int color_background_accent_hover = 2130969087;
    public static int color_background_accent_pressed = 2130969088;
    public static int color_background_accent_subtle = 2130969089;
    public static int color_background_attention_subtle = 2130969090;
    public static int color_background_critical = 2130969091;
    public static int color_background_critical_disabled = 2130969092;
    public static int color_background_critical_hover = 2130969093;
    public static int color_background_critical_pressed = 2130969094;
    public static int color_background_critical_subtle = 2130969095;
    public static int color_background_neutral = 2130969096;
    public static int color_background_neutral_disabled = 2130969097;
    public static int color_background_neutral_hover = 2130969098;
    public static int color_background_neutral_muted = 2130969099;
    public static int color_background_neutral_pressed = 2130969100;
    public static int color_background_neutral_reversed = 2130969101;
    public static int color_background_neutral_reversed_disabled = 2130969102;
    public static int color_background_neutral_reversed_hover = 2130969103;
    public static int color_background_neutral_reversed_muted = 2130969104;
    public static int color_background_neutral_reversed_pressed = 2130969105;
    public static int color_background_neutral_subtle = 2130969106;
    public static int color_background_positive_subtle = 2130969107;
    /**
     * The color_bg group holds 34 consecutive values, 2130968895 to 2130968928. It opens a run
     * that continues with no holes through the onpage and onsurface borders, the interactive
     * content colors, dividers, fills, icon colors and text colors, ending at 2130969022.
     */
    public static int color_bg_page_primary = 2130968895;
    public static int color_bg_page_primary_inverse = 2130968896;
    public static int color_bg_page_secondary = 2130968897;
    public static int color_bg_page_secondary_inverse = 2130968898;
    public static int color_bg_surface_accent_green = 2130968899;
    public static int color_bg_surface_accent_green_secondary = 2130968900;
    public static int color_bg_surface_accent_red = 2130968901;
    public static int color_bg_surface_accent_red_secondary = 2130968902;
    public static int color_bg_surface_brand_dandelion = 2130968903;
    public static int color_bg_surface_brand_dandelion_secondary = 2130968904;
    public static int color_bg_surface_brand_indigo = 2130968905;
    public static int color_bg_surface_brand_indigo_secondary = 2130968906;
    public static int color_bg_surface_interactive_default = 2130968907;
    public static int color_bg_surface_interactive_default_disabled = 2130968908;
    public static int color_bg_surface_interactive_default_hover = 2130968909;
    public static int color_bg_surface_interactive_default_pressed = 2130968910;
    public static int color_bg_surface_interactive_destructive = 2130968911;
    public static int color_bg_surface_interactive_destructive_disabled = 2130968912;
    public static int color_bg_surface_interactive_destructive_hover = 2130968913;
    public static int color_bg_surface_interactive_destructive_pressed = 2130968914;
    public static int color_bg_surface_primary = 2130968915;
    public static int color_bg_surface_primary_inverse = 2130968916;
    public static int color_bg_surface_secondary = 2130968917;
    public static int color_bg_surface_secondary_inverse = 2130968918;
    public static int color_bg_surface_tertiary = 2130968919;
    public static int color_bg_surface_tertiary_inverse = 2130968920;
    public static int color_bg_surface_usercomm_error = 2130968921;
    public static int color_bg_surface_usercomm_error_secondary = 2130968922;
    public static int color_bg_surface_usercomm_info = 2130968923;
    public static int color_bg_surface_usercomm_info_secondary = 2130968924;
    public static int color_bg_surface_usercomm_success = 2130968925;
    public static int color_bg_surface_usercomm_success_secondary = 2130968926;
    public static int color_bg_surface_usercomm_warning = 2130968927;
    public static int color_bg_surface_usercomm_warning_secondary = 2130968928;
    /**
     * Borders without an onpage or onsurface part resume the higher run exactly where
     * color_background stopped: 2130969107 is followed here by 2130969108. From here to
     * color_border_neutral_subtle the values climb by one per field, 21 fields ending at
     * 2130969128.
     */
    public static int color_border_accent = 2130969108;
    public static int color_border_accent_disabled = 2130969109;
    public static int color_border_accent_hover = 2130969110;
    public static int color_border_accent_pressed = 2130969111;
    public static int color_border_attention = 2130969112;
    public static int color_border_critical = 2130969113;
    public static int color_border_critical_disabled = 2130969114;
    public static int color_border_critical_hover = 2130969115;
    public static int color_border_critical_pressed = 2130969116;
    public static int color_border_neutral = 2130969117;
    public static int color_border_neutral_disabled = 2130969118;
    public static int color_border_neutral_hover = 2130969119;
    public static int color_border_neutral_muted = 2130969120;
    public static int color_border_neutral_pressed = 2130969121;
    public static int color_border_neutral_reversed = 2130969122;
    public static int color_border_neutral_reversed_disabled = 2130969123;
    public static int color_border_neutral_reversed_hover = 2130969124;
    public static int color_border_neutral_reversed_muted = 2130969125;
    public static int color_border_neutral_reversed_pressed = 2130969126;
    public static int color_border_neutral_reversed_subtle = 2130969127;
    public static int color_border_neutral_subtle = 2130969128;
    /**
     * The onpage and onsurface borders belong to the lower run, picking up at 2130968929, one past
     * the last color_bg value 2130968928, and ending at 2130968948 after 20 fields. Their names
     * sort between the neutral and positive borders, which is why the two runs alternate in the
     * file.
     */
    public static int color_border_onpage_match_primary = 2130968929;
    public static int color_border_onpage_match_primary_inverse = 2130968930;
    public static int color_border_onpage_match_secondary = 2130968931;
    public static int color_border_onpage_match_secondary_inverse = 2130968932;
    public static int color_border_onpage_primary = 2130968933;
    public static int color_border_onpage_primary_inverse = 2130968934;
    public static int color_border_onpage_secondary = 2130968935;
    public static int color_border_onpage_secondary_inverse = 2130968936;
    public static int color_border_onsurface_match_primary = 2130968937;
    public static int color_border_onsurface_match_primary_inverse = 2130968938;
    public static int color_border_onsurface_match_secondary = 2130968939;
    public static int color_border_onsurface_match_secondary_inverse = 2130968940;
    public static int color_border_onsurface_match_tertiary = 2130968941;
    public static int color_border_onsurface_match_tertiary_inverse = 2130968942;
    public static int color_border_onsurface_primary = 2130968943;
    public static int color_border_onsurface_primary_inverse = 2130968944;
    public static int color_border_onsurface_secondary = 2130968945;
    public static int color_border_onsurface_secondary_inverse = 2130968946;
    public static int color_border_onsurface_tertiary = 2130968947;
    public static int color_border_onsurface_tertiary_inverse = 2130968948;
    /**
     * color_border_positive takes 2130969129, one past color_border_neutral_subtle at 2130969128,
     * and leads straight into the color_content accent values that begin at 2130969130.
     */
    public static int color_border_positive = 2130969129;
    /**
     * Ten fields take 2130969130 through 2130969139. color_content_accent and
     * color_content_accent_default are separate fields one apart in value, so a comparison against
     * one of them never matches the other.
     */
    public static int color_content_accent = 2130969130;
    public static int color_content_accent_default = 2130969131;
    public static int color_content_accent_disabled = 2130969132;
    public static int color_content_accent_hover = 2130969133;
    public static int color_content_accent_pressed = 2130969134;
    public static int color_content_attention = 2130969135;
    public static int color_content_critical = 2130969136;
    public static int color_content_critical_disabled = 2130969137;
    public static int color_content_critical_hover = 2130969138;
    public static int color_content_critical_pressed = 2130969139;
    /**
     * The four color_content_interactive fields step back into the lower run at 2130968949, one
     * past the last onsurface border at 2130968948, and stop at 2130968952; the field after them
     * returns to the higher run.
     */
    public static int color_content_interactive_default = 2130968949;
    public static int color_content_interactive_default_disabled = 2130968950;
    public static int color_content_interactive_destructive = 2130968951;
    public static int color_content_interactive_destructive_disabled = 2130968952;
    /**
     * The neutral and positive content colors close the higher run with 13 values, 2130969140 to
     * 2130969152. That run covers 2130969085 to 2130969152, 68 ids, split across four separate
     * stretches of this file.
     */
    public static int color_content_neutral = 2130969140;
    public static int color_content_neutral_disabled = 2130969141;
    public static int color_content_neutral_hover = 2130969142;
    public static int color_content_neutral_muted = 2130969143;
    public static int color_content_neutral_pressed = 2130969144;
    public static int color_content_neutral_reversed = 2130969145;
    public static int color_content_neutral_reversed_disabled = 2130969146;
    public static int color_content_neutral_reversed_hover = 2130969147;
    public static int color_content_neutral_reversed_muted = 2130969148;
    public static int color_content_neutral_reversed_pressed = 2130969149;
    public static int color_content_neutral_reversed_subtle = 2130969150;
    public static int color_content_neutral_subtle = 2130969151;
    public static int color_content_positive = 2130969152;
    /**
     * Dividers take ten values, 2130968953 to 2130968962, following directly on the interactive
     * content colors at 2130968952 in the lower run.
     */
    public static int color_divider_onpage_primary = 2130968953;
    public static int color_divider_onpage_primary_inverse = 2130968954;
    public static int color_divider_onpage_secondary = 2130968955;
    public static int color_divider_onpage_secondary_inverse = 2130968956;
    public static int color_divider_onsurface_primary = 2130968957;
    public static int color_divider_onsurface_primary_inverse = 2130968958;
    public static int color_divider_onsurface_secondary = 2130968959;
    public static int color_divider_onsurface_secondary_inverse = 2130968960;
    public static int color_divider_onsurface_tertiary = 2130968961;
    public static int color_divider_onsurface_tertiary_inverse = 2130968962;
    /**
     * Eight fill colors take 2130968963 through 2130968970. Each _inverse or _decorative variant
     * is its own literal, not a value computed from its base, so changing a base id leaves its
     * variants untouched.
     */
    public static int color_fill_accent_green = 2130968963;
    public static int color_fill_accent_red = 2130968964;
    public static int color_fill_brand_dandelion = 2130968965;
    public static int color_fill_brand_indigo = 2130968966;
    public static int color_fill_neutral = 2130968967;
    public static int color_fill_neutral_decorative = 2130968968;
    public static int color_fill_neutral_decorative_inverse = 2130968969;
    public static int color_fill_neutral_inverse = 2130968970;
    /**
     * The icon colors span 27 fields, 2130968971 to 2130968997, with variants such as _oncolor and
     * _inverse listed after their base name. Because the run is unbroken, each here is one above
     * the field before it, as with color_icon_accent_blue at 2130968971 and its _oncolor form at
     * 2130968972.
     */
    public static int color_icon_accent_blue = 2130968971;
    public static int color_icon_accent_blue_oncolor = 2130968972;
    public static int color_icon_accent_green = 2130968973;
    public static int color_icon_accent_green_oncolor = 2130968974;
    public static int color_icon_accent_red = 2130968975;
    public static int color_icon_brand_dandelion = 2130968976;
    public static int color_icon_brand_dandelion_oncolor = 2130968977;
    public static int color_icon_brand_indigo = 2130968978;
    public static int color_icon_brand_indigo_oncolor = 2130968979;
    public static int color_icon_default = 2130968980;
    public static int color_icon_default_dark_static = 2130968981;
    public static int color_icon_default_inverse = 2130968982;
    public static int color_icon_default_light_static = 2130968983;
    public static int color_icon_link = 2130968984;
    public static int color_icon_link_inverse = 2130968985;
    public static int color_icon_supplementary = 2130968986;
    public static int color_icon_supplementary_inverse = 2130968987;
    public static int color_icon_usercomm_error = 2130968988;
    public static int color_icon_usercomm_error_oncolor = 2130968989;
    public static int color_icon_usercomm_info = 2130968990;
    public static int color_icon_usercomm_info_oncolor = 2130968991;
    public static int color_icon_usercomm_success = 2130968992;
    public static int color_icon_usercomm_success_oncolor = 2130968993;
    public static int color_icon_usercomm_warning = 2130968994;
    public static int color_icon_usercomm_warning_oncolor = 2130968995;
    public static int color_icon_usercomm_warning_secondary = 2130968996;
    public static int color_icon_usercomm_warning_secondary_oncolor = 2130968997;
    /**
     * Text colors finish the lower run with 25 values, 2130968998 to 2130969022. The group sizes
     * 34 + 20 + 4 + 10 + 8 + 27 + 25 add up to 128, which matches 2130969022 − 2130968895 + 1,
     * confirming no value in that span is skipped or repeated.
     */
    public static int color_text_accent_blue = 2130968998;
    public static int color_text_accent_blue_oncolor = 2130968999;
    public static int color_text_accent_green = 2130969000;
    public static int color_text_accent_green_oncolor = 2130969001;
    public static int color_text_accent_red = 2130969002;
    public static int color_text_brand_dandelion = 2130969003;
    public static int color_text_brand_dandelion_oncolor = 2130969004;
    public static int color_text_brand_indigo = 2130969005;
    public static int color_text_brand_indigo_oncolor = 2130969006;
    public static int color_text_default = 2130969007;
    public static int color_text_default_inverse = 2130969008;
    public static int color_text_default_static_dark = 2130969009;
    public static int color_text_default_static_light = 2130969010;
    public static int color_text_link = 2130969011;
    public static int color_text_link_inverse = 2130969012;
    public static int color_text_supplementary = 2130969013;
    public static int color_text_supplementary_inverse = 2130969014;
    public static int color_text_usercomm_error = 2130969015;
    public static int color_text_usercomm_error_oncolor = 2130969016;
    public static int color_text_usercomm_info = 2130969017;
    public static int color_text_usercomm_info_oncolor = 2130969018;
    public static int color_text_usercomm_success = 2130969019;
    public static int color_text_usercomm_success_oncolor = 2130969020;
    public static int color_text_usercomm_warning = 2130969021;
    public static int color_text_usercomm_warning_oncolor = 2130969022;
    /**
     * The components_ fields form one unbroken block of 65 values, 2130969157 to 2130969221. No
     * field in this class holds the four values 2130969153 to 2130969156 between this block and
     * the end of the higher color run.
     */
    public static int components_color_background_attention = 2130969157;
    public static int components_color_background_brand_indigo = 2130969158;
    public static int components_color_background_critical = 2130969159;
    public static int components_color_background_interactive_default = 2130969160;
    public static int components_color_background_interactive_default_disabled = 2130969161;
    public static int components_color_background_interactive_default_hover = 2130969162;
    public static int components_color_background_interactive_default_pressed = 2130969163;
    public static int components_color_background_interactive_destructive = 2130969164;
    public static int components_color_background_interactive_destructive_disabled = 2130969165;
    public static int components_color_background_interactive_destructive_hover = 2130969166;
    public static int components_color_background_interactive_destructive_pressed = 2130969167;
    public static int components_color_background_positive = 2130969168;
    public static int components_color_background_primary = 2130969169;
    public static int components_color_background_primary_disabled = 2130969170;
    public static int components_color_background_primary_hover = 2130969171;
    public static int components_color_background_primary_inverse = 2130969172;
    public static int components_color_background_primary_inverse_disabled = 2130969173;
    public static int components_color_background_primary_inverse_hover = 2130969174;
    public static int components_color_background_primary_inverse_pressed = 2130969175;
    public static int components_color_background_primary_pressed = 2130969176;
    public static int components_color_background_secondary = 2130969177;
    public static int components_color_background_secondary_inverse = 2130969178;
    public static int components_color_background_tertiary = 2130969179;
    public static int components_color_background_tertiary_inverse = 2130969180;
    /**
     * States are not a fixed offset from their base: components_color_border_default is 2130969182
     * and its _pressed form 2130969189, while components_color_border_interactive_default is
     * 2130969190 and its _pressed form 2130969193, three apart. Each state must be referenced by
     * its own field.
     */
    public static int components_color_border_attention = 2130969181;
    public static int components_color_border_default = 2130969182;
    public static int components_color_border_default_disabled = 2130969183;
    public static int components_color_border_default_hover = 2130969184;
    public static int components_color_border_default_inverse = 2130969185;
    public static int components_color_border_default_inverse_disabled = 2130969186;
    public static int components_color_border_default_inverse_hover = 2130969187;
    public static int components_color_border_default_inverse_pressed = 2130969188;
    public static int components_color_border_default_pressed = 2130969189;
    public static int components_color_border_interactive_default = 2130969190;
    public static int components_color_border_interactive_default_disabled = 2130969191;
    public static int components_color_border_interactive_default_hover = 2130969192;
    public static int components_color_border_interactive_default_pressed = 2130969193;
    public static int components_color_border_interactive_destructive = 2130969194;
    public static int components_color_border_interactive_destructive_disabled = 2130969195;
    public static int components_color_border_interactive_destructive_hover = 2130969196;
    public static int components_color_border_interactive_destructive_pressed = 2130969197;
    public static int components_color_border_positive = 2130969198;
    public static int components_color_border_secondary = 2130969199;
    public static int components_color_border_secondary_inverse = 2130969200;
    /**
     * The content entries run from 2130969201 to 2130969220, and the block closes with the single
     * divider field at 2130969221.
     */
    public static int components_color_content_attention = 2130969201;
    public static int components_color_content_default = 2130969202;
    public static int components_color_content_default_disabled = 2130969203;
    public static int components_color_content_default_hover = 2130969204;
    public static int components_color_content_default_inverse = 2130969205;
    public static int components_color_content_default_inverse_disabled = 2130969206;
    public static int components_color_content_default_inverse_hover = 2130969207;
    public static int components_color_content_default_inverse_pressed = 2130969208;
    public static int components_color_content_default_pressed = 2130969209;
    public static int components_color_content_interactive_default = 2130969210;
    public static int components_color_content_interactive_default_disabled = 2130969211;
    public static int components_color_content_interactive_default_hover = 2130969212;
    public static int components_color_content_interactive_default_pressed = 2130969213;
    public static int components_color_content_interactive_destructive = 2130969214;
    public static int components_color_content_interactive_destructive_disabled = 2130969215;
    public static int components_color_content_interactive_destructive_hover = 2130969216;
    public static int components_color_content_interactive_destructive_pressed = 2130969217;
    public static int components_color_content_positive = 2130969218;
    public static int components_color_content_supplementary = 2130969219;
    public static int components_color_content_supplementary_inverse = 2130969220;
    public static int components_color_divider_default = 2130969221;
    /**
     * dandelion, at 2130969289, shares a name part with the brand_dandelion color fields above but
     * holds a different id; color_fill_brand_dandelion, for one, is 2130968965.
     */
    public static int dandelion = 2130969289;
    /**
     * The fifteen deprecated_ fields hold 2130969307 to 2130969321 in order. Both
     * deprecated_title3_ and deprecated_title_3_ prefixes occur, each on different fields with
     * different values, so the exact spelling decides which id a reference reads.
     */
    public static int deprecated_caption_medium_style = 2130969307;
    public static int deprecated_headline_medium = 2130969308;
    public static int deprecated_large_title_alt_style = 2130969309;
    public static int deprecated_large_title_style = 2130969310;
    public static int deprecated_title1_bold_style = 2130969311;
    public static int deprecated_title1_display_black_style = 2130969312;
    public static int deprecated_title1_display_bold_style = 2130969313;
    public static int deprecated_title2_bold_style = 2130969314;
    public static int deprecated_title2_display_black_style = 2130969315;
    public static int deprecated_title2_display_bold_style = 2130969316;
    public static int deprecated_title2_medium_style = 2130969317;
    public static int deprecated_title3_bold_style = 2130969318;
    public static int deprecated_title3_medium_style = 2130969319;
    public static int deprecated_title_3_display_black_style = 2130969320;
    public static int deprecated_title_3_display_bold_style = 2130969321;
    /**
     * These two number styles are consecutive, 2130969328 and 2130969329, seven above the last
     * deprecated field at 2130969321.
     */
    public static int display_mobile_number_style = 2130969328;
    public static int display_number_style = 2130969329;
    /**
     * Footnote styles take 2130969498 to 2130969500 in the order medium, regular, semi bold, the
     * same order the body and subhead groups keep as their values rise.
     */
    public static int footnote_medium_style = 2130969498;
    public static int footnote_regular_style = 2130969499;
    public static int footnote_semi_bold_style = 2130969500;
    /**
     * The nine gray steps, gray10 to gray90, hold 2130969517 to 2130969525. The number in a name
     * is not an offset: gray10 is the first value of the run and gray90 the ninth, one apart each.
     */
    public static int gray10 = 2130969517;
    public static int gray20 = 2130969518;
    public static int gray30 = 2130969519;
    public static int gray40 = 2130969520;
    public static int gray50 = 2130969521;
    public static int gray60 = 2130969522;
    public static int gray70 = 2130969523;
    public static int gray80 = 2130969524;
    public static int gray90 = 2130969525;
    /**
     * green30 follows gray90 directly at 2130969526, so gray and green share one run of 14 ids.
     * The green scale begins at 30, not 10, and has five steps ending at 2130969530.
     */
    public static int green30 = 2130969526;
    public static int green40 = 2130969527;
    public static int green50 = 2130969528;
    public static int green60 = 2130969529;
    public static int green70 = 2130969530;
    /**
     * These two styles stand apart at 2130969552 and 2130969558, six apart, with no field in the
     * class holding the values between them.
     */
    public static int headline_semi_bold_style = 2130969552;
    public static int hero_number_style = 2130969558;
    /**
     * The icon_ block is the largest in the class: 276 fields from 2130969587 to 2130969863.
     * Values rise by one per field up to icon_plug at 2130969792, where the run has its only hole.
     */
    public static int icon_accessibility = 2130969587;
    public static int icon_accessories = 2130969588;
    public static int icon_activate_card = 2130969589;
    public static int icon_activity = 2130969590;
    public static int icon_add = 2130969591;
    public static int icon_add_card = 2130969592;
    public static int icon_affirm_logo = 2130969593;
    public static int icon_affirm_plus = 2130969594;
    public static int icon_alcohol = 2130969595;
    public static int icon_align_center = 2130969596;
    public static int icon_align_left = 2130969597;
    public static int icon_align_right = 2130969598;
    public static int icon_anchor = 2130969599;
    public static int icon_apparel = 2130969600;
    public static int icon_architecture = 2130969601;
    public static int icon_arrow_down = 2130969602;
    public static int icon_arrow_left = 2130969603;
    public static int icon_arrow_left_curved = 2130969604;
    public static int icon_arrow_left_right = 2130969605;
    public static int icon_arrow_right = 2130969606;
    public static int icon_arrow_right_curved = 2130969607;
    public static int icon_arrow_up = 2130969608;
    public static int icon_arrow_up_down = 2130969609;
    public static int icon_arrow_up_left = 2130969610;
    public static int icon_asterisk = 2130969611;
    public static int icon_attachment = 2130969612;
    public static int icon_auto = 2130969613;
    public static int icon_autopay = 2130969614;
    public static int icon_autopay_left = 2130969615;
    public static int icon_autopay_savings = 2130969616;
    public static int icon_award = 2130969617;
    public static int icon_bag = 2130969618;
    /**
     * Filled and shaped variants are separate ids placed by name right after their base: icon_bag
     * is 2130969618 and icon_bag_fill 2130969619, and icon_bank at 2130969620 is followed by
     * icon_bank_circle and icon_bank_fill.
     */
    public static int icon_bag_fill = 2130969619;
    public static int icon_bank = 2130969620;
    public static int icon_bank_circle = 2130969621;
    public static int icon_bank_fill = 2130969622;
    public static int icon_bar_graph = 2130969623;
    public static int icon_beauty = 2130969624;
    public static int icon_bell = 2130969625;
    public static int icon_bitcoin = 2130969626;
    public static int icon_bitcoin_interest = 2130969627;
    public static int icon_bluetooth = 2130969628;
    public static int icon_bolt = 2130969629;
    public static int icon_bolt_filled = 2130969630;
    public static int icon_book = 2130969631;
    public static int icon_bookmark = 2130969632;
    public static int icon_briefcase = 2130969633;
    public static int icon_bug = 2130969634;
    public static int icon_calculator = 2130969635;
    public static int icon_calendar = 2130969636;
    public static int icon_calendar_add = 2130969637;
    public static int icon_calendar_checkmark = 2130969638;
    public static int icon_calendar_dates = 2130969639;
    public static int icon_camera = 2130969640;
    public static int icon_card_decline = 2130969641;
    public static int icon_card_limits = 2130969642;
    public static int icon_cart = 2130969643;
    public static int icon_chat_agent = 2130969644;
    public static int icon_checkmark = 2130969645;
    /**
     * icon_checkmark, icon_checkmark_orig_small and icon_checkmark_small are three distinct ids,
     * 2130969645 to 2130969647; the same three-way pattern recurs for icon_percent at 2130969783
     * to 2130969785.
     */
    public static int icon_checkmark_orig_small = 2130969646;
    public static int icon_checkmark_small = 2130969647;
    public static int icon_circle_checkmark = 2130969648;
    public static int icon_circle_checkmark_small = 2130969649;
    public static int icon_circle_delete = 2130969650;
    public static int icon_circle_delete_small = 2130969651;
    public static int icon_circle_dollar_history = 2130969652;
    public static int icon_circle_dollar_overtime = 2130969653;
    public static int icon_circle_info = 2130969654;
    public static int icon_circle_info_small = 2130969655;
    public static int icon_circle_minus = 2130969656;
    public static int icon_circle_plus = 2130969657;
    public static int icon_circle_question = 2130969658;
    public static int icon_circle_with_border = 2130969659;
    public static int icon_clipboard = 2130969660;
    public static int icon_clipboard_checkmark = 2130969661;
    public static int icon_clock = 2130969662;
    public static int icon_close = 2130969663;
    public static int icon_close_small = 2130969664;
    public static int icon_cloud = 2130969665;
    public static int icon_code = 2130969666;
    public static int icon_collapse = 2130969667;
    public static int icon_compass = 2130969668;
    public static int icon_compose = 2130969669;
    public static int icon_cone = 2130969670;
    public static int icon_contacts = 2130969671;
    public static int icon_content_accent_theme = 2130969672;
    public static int icon_content_attention_theme = 2130969673;
    public static int icon_content_critical_theme = 2130969674;
    public static int icon_content_neutral_reversed_theme = 2130969675;
    public static int icon_content_neutral_theme = 2130969676;
    public static int icon_content_primary_theme = 2130969677;
    public static int icon_cooking = 2130969678;
    public static int icon_copy = 2130969679;
    public static int icon_credit = 2130969680;
    public static int icon_credit_card = 2130969681;
    public static int icon_credit_card_fill = 2130969682;
    public static int icon_credit_card_tap = 2130969683;
    public static int icon_credit_fill = 2130969684;
    public static int icon_cycling = 2130969685;
    public static int icon_database = 2130969686;
    public static int icon_delete = 2130969687;
    public static int icon_deposit = 2130969688;
    public static int icon_desktop = 2130969689;
    public static int icon_directions = 2130969690;
    /**
     * The four disclosure directions take 2130969691 to 2130969694 in the order down, left, right,
     * up, which is alphabetical rather than by rotation, so stepping through the values does not
     * turn the direction in a fixed sense.
     */
    public static int icon_disclosure_down = 2130969691;
    public static int icon_disclosure_left = 2130969692;
    public static int icon_disclosure_right = 2130969693;
    public static int icon_disclosure_up = 2130969694;
    public static int icon_dislike = 2130969695;
    public static int icon_divide = 2130969696;
    public static int icon_doc = 2130969697;
    public static int icon_doc_download = 2130969698;
    public static int icon_doc_upload = 2130969699;
    public static int icon_dollar = 2130969700;
    public static int icon_dollar_bill = 2130969701;
    public static int icon_dollar_bill_add = 2130969702;
    public static int icon_double_chevron_left = 2130969703;
    public static int icon_double_chevron_right = 2130969704;
    public static int icon_download = 2130969705;
    public static int icon_edit = 2130969706;
    public static int icon_expand = 2130969707;
    public static int icon_experiment = 2130969708;
    public static int icon_face_id = 2130969709;
    public static int icon_female = 2130969710;
    public static int icon_filter = 2130969711;
    public static int icon_filter_alt = 2130969712;
    public static int icon_fingerprint = 2130969713;
    public static int icon_fire = 2130969714;
    public static int icon_fitness = 2130969715;
    public static int icon_flag = 2130969716;
    public static int icon_folder = 2130969717;
    public static int icon_folder_add = 2130969718;
    public static int icon_folder_delete = 2130969719;
    public static int icon_friends = 2130969720;
    public static int icon_furniture = 2130969721;
    public static int icon_future_pay = 2130969722;
    public static int icon_gift = 2130969723;
    public static int icon_globe = 2130969724;
    public static int icon_google_pay = 2130969725;
    public static int icon_graph = 2130969726;
    public static int icon_grid = 2130969727;
    public static int icon_grid_dots = 2130969728;
    public static int icon_happy = 2130969729;
    public static int icon_heart = 2130969730;
    public static int icon_heart_in_square = 2130969731;
    public static int icon_help = 2130969732;
    public static int icon_hidden = 2130969733;
    public static int icon_history = 2130969734;
    public static int icon_home = 2130969735;
    public static int icon_home_fill = 2130969736;
    public static int icon_hourglass = 2130969737;
    public static int icon_id = 2130969738;
    public static int icon_inbox = 2130969739;
    public static int icon_indifferent = 2130969740;
    public static int icon_interest = 2130969741;
    public static int icon_jewelry = 2130969742;
    public static int icon_kern = 2130969743;
    public static int icon_key = 2130969744;
    public static int icon_keyboard = 2130969745;
    public static int icon_leaf = 2130969746;
    public static int icon_legal = 2130969747;
    public static int icon_levels = 2130969748;
    public static int icon_lightbulb = 2130969749;
    public static int icon_like = 2130969750;
    public static int icon_line_graph = 2130969751;
    public static int icon_linked = 2130969752;
    public static int icon_linked_account = 2130969753;
    public static int icon_list = 2130969754;
    public static int icon_loading = 2130969755;
    public static int icon_loans_add = 2130969756;
    public static int icon_loans_remove = 2130969757;
    public static int icon_lock = 2130969758;
    public static int icon_lock_card = 2130969759;
    public static int icon_mail = 2130969760;
    public static int icon_male = 2130969761;
    public static int icon_map = 2130969762;
    public static int icon_menu = 2130969763;
    public static int icon_message = 2130969764;
    public static int icon_message_alert = 2130969765;
    public static int icon_message_notification = 2130969766;
    public static int icon_microphone = 2130969767;
    public static int icon_missing = 2130969768;
    public static int icon_mobile = 2130969769;
    public static int icon_more_horizontal = 2130969770;
    public static int icon_more_vertical = 2130969771;
    public static int icon_music = 2130969772;
    public static int icon_new_window = 2130969773;
    public static int icon_nfc = 2130969774;
    public static int icon_no = 2130969775;
    public static int icon_notebook = 2130969776;
    public static int icon_outdoors = 2130969777;
    public static int icon_page = 2130969778;
    public static int icon_page_long = 2130969779;
    public static int icon_pages = 2130969780;
    public static int icon_passkey = 2130969781;
    public static int icon_pay_over_time = 2130969782;
    public static int icon_percent = 2130969783;
    public static int icon_percent_orig_small = 2130969784;
    public static int icon_percent_small = 2130969785;
    public static int icon_person = 2130969786;
    public static int icon_phone = 2130969787;
    public static int icon_photo = 2130969788;
    public static int icon_pie_chart = 2130969789;
    public static int icon_pin = 2130969790;
    public static int icon_pin_filled = 2130969791;
    public static int icon_plug = 2130969792;
    /**
     * No field takes 2130969793: icon_plug holds 2130969792 and icon_pound 2130969794. From
     * icon_pound to icon_zoom_out the values again climb by one, 70 fields ending at 2130969863.
     */
    public static int icon_pound = 2130969794;
    public static int icon_pound_autopay = 2130969795;
    public static int icon_pound_autopay_left = 2130969796;
    public static int icon_pound_credit = 2130969797;
    public static int icon_pound_credit_filled = 2130969798;
    public static int icon_pound_loans_add = 2130969799;
    public static int icon_pound_loans_remove = 2130969800;
    public static int icon_pound_promise_to_pay = 2130969801;
    public static int icon_power = 2130969802;
    public static int icon_jaldelin_increase = 2130969803;
    public static int icon_printer = 2130969804;
    public static int icon_profile = 2130969805;
    public static int icon_profile_filled = 2130969806;
    public static int icon_promise_to_pay = 2130969807;
    public static int icon_qr_code = 2130969808;
    public static int icon_quote = 2130969809;
    public static int icon_receipt = 2130969810;
    public static int icon_refresh = 2130969811;
    public static int icon_report_fraud = 2130969812;
    public static int icon_reposition = 2130969813;
    public static int icon_reset_pin = 2130969814;
    public static int icon_sad = 2130969815;
    public static int icon_safe = 2130969816;
    public static int icon_save = 2130969817;
    public static int icon_scan_barcode = 2130969818;
    public static int icon_search = 2130969819;
    public static int icon_send = 2130969820;
    public static int icon_settings = 2130969821;
    public static int icon_share = 2130969822;
    public static int icon_shield = 2130969823;
    public static int icon_shield_small = 2130969824;
    public static int icon_shoes = 2130969825;
    public static int icon_shop = 2130969826;
    public static int icon_shown = 2130969827;
    public static int icon_sign = 2130969828;
    public static int icon_sign_out = 2130969829;
    public static int icon_signal = 2130969830;
    public static int icon_single_chevron_right = 2130969831;
    public static int icon_sports = 2130969832;
    public static int icon_star = 2130969833;
    public static int icon_stopwatch = 2130969834;
    public static int icon_stroke_color = 2130969835;
    public static int icon_subtract = 2130969836;
    public static int icon_support = 2130969837;
    public static int icon_tablet = 2130969838;
    public static int icon_tag = 2130969839;
    public static int icon_tag_small = 2130969840;
    public static int icon_target = 2130969841;
    public static int icon_telesales = 2130969842;
    public static int icon_terms = 2130969843;
    public static int icon_tickets = 2130969844;
    public static int icon_toolbox = 2130969845;
    public static int icon_trash = 2130969846;
    public static int icon_travel = 2130969847;
    public static int icon_tree = 2130969848;
    public static int icon_trophy = 2130969849;
    public static int icon_unlock = 2130969850;
    public static int icon_upload = 2130969851;
    public static int icon_video = 2130969852;
    public static int icon_video_camera = 2130969853;
    public static int icon_view_docs = 2130969854;
    public static int icon_wallet = 2130969855;
    public static int icon_warning = 2130969856;
    public static int icon_warning_small = 2130969857;
    public static int icon_wheelchair = 2130969858;
    public static int icon_wifi = 2130969859;
    public static int icon_withdraw = 2130969860;
    public static int icon_wrench = 2130969861;
    public static int icon_zoom_in = 2130969862;
    public static int icon_zoom_out = 2130969863;
    /**
     * Illustrations begin at 2130969867, four above icon_zoom_out, and end at 2130969932. Unlike
     * the icon block this run has holes, so its 62 fields span 66 values.
     */
    public static int illustration_accessories = 2130969867;
    public static int illustration_amazonpay_logo = 2130969868;
    public static int illustration_apparel = 2130969869;
    public static int illustration_auto = 2130969870;
    public static int illustration_auto_pay_calendar = 2130969871;
    /**
     * The value 2130969872 belongs to no field; the preceding entry holds 2130969871 and this one
     * 2130969873.
     */
    public static int illustration_backup_protection_lock = 2130969873;
    public static int illustration_bank_account = 2130969874;
    public static int illustration_battery_capped = 2130969875;
    public static int illustration_battery_capped_indigo = 2130969876;
    public static int illustration_battery_default = 2130969877;
    public static int illustration_battery_indigo = 2130969878;
    public static int illustration_beauty = 2130969879;
    public static int illustration_card_coins = 2130969880;
    public static int illustration_cashback_unlock_header = 2130969881;
    public static int illustration_cashback_unlock_saving = 2130969882;
    public static int illustration_cashback_unlock_shopping = 2130969883;
    public static int illustration_choose_us_at_checkout = 2130969884;
    /**
     * The value 2130969885 belongs to no field; the preceding entry holds 2130969884 and this one
     * 2130969886.
     */
    public static int illustration_concerts_events = 2130969886;
    public static int illustration_direct_deposits = 2130969887;
    public static int illustration_direct_deposits_atomic = 2130969888;
    public static int illustration_disconnected = 2130969889;
    public static int illustration_earn_more = 2130969890;
    public static int illustration_easy_to_apply = 2130969891;
    public static int illustration_electronics = 2130969892;
    public static int illustration_extended_terms = 2130969893;
    public static int illustration_fitness = 2130969894;
    public static int illustration_get_your_affirm_card_today = 2130969895;
    public static int illustration_home_furniture = 2130969896;
    public static int illustration_jewel_active = 2130969897;
    public static int illustration_jewel_inactive = 2130969898;
    public static int illustration_link_bank_account = 2130969899;
    public static int illustration_luxury = 2130969900;
    public static int illustration_mastercard_logo = 2130969901;
    public static int illustration_no_loans = 2130969902;
    public static int illustration_notification_center_calendar = 2130969903;
    public static int illustration_notification_center_payment_complete = 2130969904;
    public static int illustration_offer_smarter_payment_options = 2130969905;
    /**
     * Two values, 2130969906 and 2130969907, belong to no field; the preceding entry holds
     * 2130969905 and this one 2130969908. With the two single holes above, that accounts for 66 −
     * 62 = 4 missing values.
     */
    public static int illustration_pay_in_four = 2130969908;
    public static int illustration_pay_now_indigo = 2130969909;
    public static int illustration_payment_check = 2130969910;
    public static int illustration_payment_check_account = 2130969911;
    public static int illustration_payment_check_routing = 2130969912;
    public static int illustration_point_of_interest = 2130969913;
    public static int illustration_referrals_double_sided = 2130969914;
    public static int illustration_referrals_presents = 2130969915;
    public static int illustration_referrals_receiver = 2130969916;
    public static int illustration_referrals_single_sided = 2130969917;
    public static int illustration_savings_empty_recurring = 2130969918;
    public static int illustration_savings_empty_statements = 2130969919;
    public static int illustration_savings_empty_tax = 2130969920;
    public static int illustration_shoes = 2130969921;
    public static int illustration_shoppay_logo = 2130969922;
    public static int illustration_spending_wallets = 2130969923;
    public static int illustration_spread_the_word = 2130969924;
    public static int illustration_subscriptions_promo_placeholder = 2130969925;
    public static int illustration_super_app_affirm_logo = 2130969926;
    public static int illustration_super_app_affirm_logo_dark = 2130969927;
    public static int illustration_travel = 2130969928;
    public static int illustration_vcn_expiring = 2130969929;
    public static int illustration_visa_debit_flex_white = 2130969930;
    public static int illustration_visa_logo = 2130969931;
    public static int illustration_zero_apr_header = 2130969932;
    /**
     * The indigo scale begins at 20, unlike gray at 10 or green at 30, and holds six values,
     * 2130969951 to 2130969956.
     */
    public static int indigo20 = 2130969951;
    public static int indigo30 = 2130969952;
    public static int indigo40 = 2130969953;
    public static int indigo50 = 2130969954;
    public static int indigo60 = 2130969955;
    public static int indigo70 = 2130969956;
    /**
     * From here the ids thin out: mono_style at 2130970255 is 299 above the last indigo value at
     * 2130969956.
     */
    public static int mono_style = 2130970255;
    /**
     * navBarActionColor is the only camel-case name among the fields; since Java field names are
     * case sensitive, a reference must match this spelling exactly.
     */
    public static int navBarActionColor = 2130970308;
    public static int numeric_input_style = 2130970329;
    /**
     * The two opacity fields are consecutive, 2130970380 and 2130970381; as with the color scales,
     * the digits in a name do not appear in its id.
     */
    public static int opacity20 = 2130970380;
    public static int opacity60 = 2130970381;
    /**
     * The red scale runs 30 to 70 like green and yellow, five consecutive values from 2130970498
     * to 2130970502.
     */
    public static int red30 = 2130970498;
    public static int red40 = 2130970499;
    public static int red50 = 2130970500;
    public static int red60 = 2130970501;
    public static int red70 = 2130970502;
    /**
     * The sa_ fields form an unbroken run of 25 values, 2130970530 to 2130970554. A base name can
     * have one id under each prefix and another in the main icon block: sa_icon_bag is 2130970535,
     * sa_v2_icon_bag 2130970546 and icon_bag 2130969618.
     */
    public static int sa_app_usability_promo = 2130970530;
    public static int sa_away_days = 2130970531;
    public static int sa_bitcoin_marketing = 2130970532;
    public static int sa_cash_back_marketing = 2130970533;
    public static int sa_pelvofen_marketing = 2130970534;
    public static int sa_icon_bag = 2130970535;
    public static int sa_icon_bank = 2130970536;
    public static int sa_icon_credit_card = 2130970537;
    public static int sa_icon_friends = 2130970538;
    public static int sa_icon_loans = 2130970539;
    public static int sa_icon_percent = 2130970540;
    public static int sa_icon_pie_chart = 2130970541;
    public static int sa_icon_search = 2130970542;
    public static int sa_icon_shop = 2130970543;
    public static int sa_savings_marketing = 2130970544;
    /**
     * sa_v2_icon_amplify at 2130970545 follows sa_savings_marketing at 2130970544 directly, so the
     * sa_icon_ and sa_v2_icon_ names share one run and only the field name tells them apart.
     */
    public static int sa_v2_icon_amplify = 2130970545;
    public static int sa_v2_icon_bag = 2130970546;
    public static int sa_v2_icon_bitcoin = 2130970547;
    public static int sa_v2_icon_credit_card = 2130970548;
    public static int sa_v2_icon_friends = 2130970549;
    public static int sa_v2_icon_loans = 2130970550;
    public static int sa_v2_icon_manage = 2130970551;
    public static int sa_v2_icon_percent = 2130970552;
    public static int sa_v2_icon_search = 2130970553;
    public static int sa_v2_icon_shop = 2130970554;
    /**
     * Subhead styles take 2130970704 to 2130970706 and keep the medium, regular, semi bold order
     * seen in the body and footnote groups.
     */
    public static int subhead_medium_style = 2130970704;
    public static int subhead_regular_style = 2130970705;
    public static int subhead_semi_bold_style = 2130970706;
    /**
     * super_hero_number_style is 2130970723, unrelated in value to hero_number_style at
     * 2130969558; the shared suffix does not derive one id from the other.
     */
    public static int super_hero_number_style = 2130970723;
    /**
     * The three semi bold title styles are consecutive, 2130970861 to 2130970863, with the digit
     * in each name rising in step with the value.
     */
    public static int title1_semi_bold_style = 2130970861;
    public static int title2_semi_bold_style = 2130970862;
    public static int title3_semi_bold_style = 2130970863;
    /**
     * These two fields are consecutive, 2130970954 and 2130970955, and sit far from
     * background_color at 2130968682 even though the first shares that name part.
     */
    public static int walmart_background_color = 2130970954;
    public static int walmart_blue = 2130970955;
    /**
     * The yellow scale closes the class with its highest values, 2130970983 to 2130970987, five
     * steps from 30 to 70 like green and red; yellow70 holds the largest id declared here.
     */
    public static int yellow30 = 2130970983;
    public static int yellow40 = 2130970984;
    public static int yellow50 = 2130970985;
    public static int yellow60 = 2130970986;
    public static int yellow70 = 2130970987;
}
