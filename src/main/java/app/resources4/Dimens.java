/*
 * Holds a flat table of named integer identifiers as public static int fields on one final class,
 * with no methods and no shared logic. Callers read a field such as Dimens.size16 and pass the
 * number on. Nothing in the class checks, converts or looks up values, so the only contract is the
 * pairing of each name with the number written beside it. Every value begins with the prefix
 * 0x7f07 and differs only in its low 16 bits.
 */
package app.resources4;

/**
 * The class is declared final, so it cannot be extended, but it keeps the implicit public
 * no-argument constructor. Making an instance gains nothing, because every field is static and is
 * reached through the class name.
 */
public final class Dimens {
  /**
   * These fields are static but not final, so they are not compile-time constants. The compiler
   * does not inline them into callers, a switch cannot use them as case labels, and any assignment
   * elsewhere changes what every later read returns.
   */
  public static int activity_horizontal_margin = 0x7f070051;
  public static int activity_horizontal_negative_margin = 0x7f070052;
  /**
   * Paired LineHeight and TextSize fields hold separate identifiers, here 0x7f070063 and
   * 0x7f070064. Reading one never yields the other, so a caller that needs both must reference
   * both fields.
   */
  public static int bodyLargeLineHeight = 0x7f070063;
  public static int bodyLargeTextSize = 0x7f070064;
  public static int bodyLineHeight = 0x7f070065;
  public static int bodyMediumLineHeight = 0x7f070066;
  public static int bodyMediumTextSize = 0x7f070067;
  public static int bodySmallLineHeight = 0x7f070068;
  public static int bodySmallTextSize = 0x7f070069;
  public static int bodyTextSize = 0x7f07006a;
  public static int bodyXLargeLineHeight = 0x7f07006b;
  /**
   * The digits in these names are only part of the text. Declarations follow text order, so
   * borderRadius10 (0x7f07006e) comes before borderRadius2 (0x7f070071). Iterating by the numeric
   * suffix will not match the order of the values.
   */
  public static int borderRadius0 = 0x7f07006c;
  public static int borderRadius1 = 0x7f07006d;
  public static int borderRadius10 = 0x7f07006e;
  public static int borderRadius12 = 0x7f07006f;
  public static int borderRadius14 = 0x7f070070;
  public static int borderRadius2 = 0x7f070071;
  public static int borderRadius3 = 0x7f070072;
  public static int borderRadius4 = 0x7f070073;
  public static int borderRadius6 = 0x7f070074;
  public static int borderRadius8 = 0x7f070075;
  public static int borderRadiusPill = 0x7f070076;
  /**
   * Values are not contiguous. borderRadiusPill holds 0x7f070076 and border_width holds
   * 0x7f070079, a gap of 3, so no field's value can be derived by adding an offset to its
   * neighbour's.
   */
  public static int border_width = 0x7f070079;
  public static int bottomMediumLineHeight = 0x7f07007a;
  public static int bottomMediumSize = 0x7f07007b;
  public static int bottomSmallLineHeight = 0x7f07007c;
  public static int bottomSmallSize = 0x7f07007d;
  public static int button_iconOnly_padding_horizontal = 0x7f07008b;
  public static int button_iconOnly_padding_vertical = 0x7f07008c;
  public static int calendarDateLineHeight = 0x7f07008d;
  public static int calendarDateTextSize = 0x7f07008e;
  public static int calendarMonthLineHeight = 0x7f07008f;
  public static int calendarMonthTextSize = 0x7f070090;
  public static int captionLetterSpacing = 0x7f070091;
  public static int captionLineHeight = 0x7f070092;
  public static int captionTextSize = 0x7f070093;
  public static int contrains_margin_card_box_bottom_hidden = 0x7f0700b4;
  public static int contrains_margin_card_box_bottom_show = 0x7f0700b5;
  public static int contrains_margin_card_box_top = 0x7f0700b6;
  public static int contrains_margin_top_bar = 0x7f0700b7;
  public static int corner_radius = 0x7f0700b8;
  public static int corner_radius_large = 0x7f0700b9;
  public static int corner_radius_medium = 0x7f0700ba;
  public static int corner_radius_small_medium = 0x7f0700bb;
  public static int curve_length = 0x7f0700bc;
  public static int curve_width = 0x7f0700bd;
  public static int dateTileMonthTextSize = 0x7f0700be;
  /**
   * Another gap: dateTileMonthTextSize holds 0x7f0700be and dialog_elevation holds 0x7f0700fc,
   * which is 62 apart. Code that scans a numeric range will pass over many numbers that no field
   * here names.
   */
  public static int dialog_elevation = 0x7f0700fc;
  public static int dialog_margin = 0x7f0700fd;
  public static int dialog_padding = 0x7f0700fe;
  public static int displayHeroNumberLineHeight = 0x7f07010d;
  public static int displayHeroNumberTextSize = 0x7f07010e;
  public static int displayNumberLineHeight = 0x7f07010f;
  public static int displayNumberTextSize = 0x7f070110;
  public static int eighteen_dp = 0x7f070117;
  public static int extra_text_spacing = 0x7f070119;
  public static int footnoteLetterSpacing = 0x7f070126;
  public static int footnoteLineHeight = 0x7f070127;
  public static int footnoteMediumLineHeight = 0x7f070128;
  public static int footnoteRegularLetterSpacing = 0x7f070129;
  public static int footnoteRegularLineHeight = 0x7f07012a;
  public static int footnoteTextSize = 0x7f07012b;
  /**
   * The five breakpoint fields run lg, md, sm, xl, xs in text order and take the consecutive
   * values 0x7f070139 through 0x7f07013d. Neither their declaration order nor their value order
   * follows a small-to-large sequence.
   */
  public static int grid_breakpoint_lg = 0x7f070139;
  public static int grid_breakpoint_md = 0x7f07013a;
  public static int grid_breakpoint_sm = 0x7f07013b;
  public static int grid_breakpoint_xl = 0x7f07013c;
  public static int grid_breakpoint_xs = 0x7f07013d;
  public static int grid_gutter_onpage_lg = 0x7f07013e;
  public static int grid_gutter_onpage_md = 0x7f07013f;
  public static int grid_gutter_onpage_sm = 0x7f070140;
  public static int grid_gutter_onpage_xl = 0x7f070141;
  public static int grid_gutter_onpage_xs = 0x7f070142;
  public static int grid_gutter_onsurface_default = 0x7f070143;
  public static int grid_gutter_onsurface_loose = 0x7f070144;
  public static int grid_gutter_onsurface_tight = 0x7f070145;
  public static int grid_margin_onpage_lg = 0x7f070146;
  public static int grid_margin_onpage_md = 0x7f070147;
  public static int grid_margin_onpage_sm = 0x7f070148;
  public static int grid_margin_onpage_xl = 0x7f070149;
  public static int grid_margin_onpage_xs = 0x7f07014a;
  public static int grid_padding_onsurface_default = 0x7f07014b;
  public static int grid_padding_onsurface_loose = 0x7f07014c;
  public static int grid_padding_onsurface_tight = 0x7f07014d;
  public static int half_margin_between_edittexts = 0x7f07014e;
  public static int headlineLineHeight = 0x7f07014f;
  public static int headlineMediumLineHeight = 0x7f070150;
  public static int headlineMediumTextSize = 0x7f070151;
  public static int headlineMediumTighTextSize = 0x7f070152;
  public static int headlineMediumTightLineHeight = 0x7f070153;
  public static int headlineSmallLineHeight = 0x7f070154;
  public static int headlineSmallTextSize = 0x7f070155;
  public static int headlineTextSize = 0x7f070156;
  public static int heroNumberLineHeight = 0x7f07015b;
  public static int heroNumberTextSize = 0x7f07015c;
  public static int icon_elevation = 0x7f070170;
  public static int icon_size = 0x7f070174;
  public static int icon_size_large = 0x7f070175;
  public static int icon_size_small = 0x7f070176;
  public static int largeTitleLetterSpacing = 0x7f07018b;
  public static int largeTitleLineHeight = 0x7f07018c;
  public static int largeTitleTextSize = 0x7f07018d;
  public static int level1 = 0x7f07018f;
  public static int level2 = 0x7f070190;
  public static int level3 = 0x7f070191;
  public static int line_thick_height = 0x7f070192;
  public static int logo_view_small_width = 0x7f0701a4;
  public static int margin_between_dialog_buttons = 0x7f07032c;
  public static int margin_between_dialog_views = 0x7f07032d;
  public static int margin_small_icon_and_text = 0x7f07032e;
  public static int margin_to_checkbox = 0x7f07032f;
  public static int message_padding = 0x7f0703b3;
  public static int minimum_tappable_height = 0x7f0703b6;
  public static int monoLineHeight = 0x7f0703be;
  public static int monoTextSize = 0x7f0703bf;
  public static int nav_action_margin = 0x7f070486;
  public static int navbar_no_title_height = 0x7f070487;
  public static int navbar_title_height = 0x7f070488;
  public static int navbar_title_vertical_margin = 0x7f070489;
  public static int numericInputLineHeight = 0x7f07049f;
  public static int numericInputTextSize = 0x7f0704a0;
  public static int pill_corner_large_radius = 0x7f0705de;
  public static int pill_corner_radius = 0x7f0705df;
  /**
   * The screen_ margin fields form one unbroken run of sixteen values, from 0x7f07063b to
   * 0x7f07064a. Within it the vertical variants follow text order (large, plain, small, x_large
   * and so on), not size order.
   */
  public static int screen_horizontal_large_margin = 0x7f07063b;
  public static int screen_horizontal_margin = 0x7f07063c;
  public static int screen_horizontal_small_margin = 0x7f07063d;
  public static int screen_horizontal_x_large_margin = 0x7f07063e;
  public static int screen_horizontal_x_small_margin = 0x7f07063f;
  public static int screen_ia_section_header_margin = 0x7f070640;
  public static int screen_mdp_margin = 0x7f070641;
  public static int screen_vertical_large_margin = 0x7f070642;
  public static int screen_vertical_margin = 0x7f070643;
  public static int screen_vertical_small_margin = 0x7f070644;
  public static int screen_vertical_x_large_margin = 0x7f070645;
  public static int screen_vertical_x_small_margin = 0x7f070646;
  public static int screen_vertical_xx_large_margin = 0x7f070647;
  public static int screen_vertical_xx_small_margin = 0x7f070648;
  public static int screen_vertical_xxx_large_margin = 0x7f070649;
  public static int screen_vertical_xxx_small_margin = 0x7f07064a;
  public static int search_bar_corner_radius = 0x7f07064b;
  public static int seventy_two_dp = 0x7f07064d;
  public static int sixteen_dp = 0x7f070659;
  /**
   * Text order puts size10 through size19 between size1 and size2. As a result size2 holds
   * 0x7f07067b, eleven above size1's 0x7f070670, rather than one above it.
   */
  public static int size0 = 0x7f07066d;
  public static int size025 = 0x7f07066e;
  public static int size05 = 0x7f07066f;
  public static int size1 = 0x7f070670;
  public static int size10 = 0x7f070671;
  public static int size11 = 0x7f070672;
  public static int size12 = 0x7f070673;
  public static int size13 = 0x7f070674;
  public static int size14 = 0x7f070675;
  public static int size15 = 0x7f070676;
  public static int size16 = 0x7f070677;
  public static int size17 = 0x7f070678;
  public static int size18 = 0x7f070679;
  public static int size19 = 0x7f07067a;
  public static int size2 = 0x7f07067b;
  public static int size20 = 0x7f07067c;
  public static int size3 = 0x7f07067d;
  public static int size4 = 0x7f07067e;
  public static int size5 = 0x7f07067f;
  public static int size6 = 0x7f070680;
  public static int size7 = 0x7f070681;
  public static int size8 = 0x7f070682;
  public static int size9 = 0x7f070683;
  /**
   * The size_ group is declared after size9 yet holds lower values. size_000 is 0x7f07065a, which
   * is 19 below size0's 0x7f07066d, and 19 is exactly the number of size_ fields. Taking the first
   * and last declared field therefore does not bound a group's values.
   */
  public static int size_000 = 0x7f07065a;
  public static int size_050 = 0x7f07065b;
  public static int size_100 = 0x7f07065c;
  /**
   * size_12800 sits between size_100 and size_150 because names are compared character by
   * character. Its value 0x7f07065d is simply one above size_100's 0x7f07065c.
   */
  public static int size_12800 = 0x7f07065d;
  public static int size_150 = 0x7f07065e;
  public static int size_16000 = 0x7f07065f;
  public static int size_175 = 0x7f070660;
  public static int size_18000 = 0x7f070661;
  public static int size_200 = 0x7f070662;
  public static int size_250 = 0x7f070663;
  public static int size_300 = 0x7f070664;
  public static int size_400 = 0x7f070665;
  public static int size_4000 = 0x7f070666;
  public static int size_4500 = 0x7f070667;
  public static int size_500 = 0x7f070668;
  public static int size_600 = 0x7f070669;
  public static int size_700 = 0x7f07066a;
  public static int size_800 = 0x7f07066b;
  public static int size_9300 = 0x7f07066c;
  public static int small_corner_radius = 0x7f070684;
  /**
   * The spacing_onpage and spacing_onsurface fields form one run of 24 values with no gaps, from
   * 0x7f0706c4 to 0x7f0706db. Horizontal and vertical fields are grouped apart, and each group is
   * ordered lg, md, sm, xl, xs, xxl, xxxl by text.
   */
  public static int spacing_onpage_default_horizontal = 0x7f0706c4;
  public static int spacing_onpage_default_vertical = 0x7f0706c5;
  public static int spacing_onpage_hero_vertical_lg = 0x7f0706c6;
  public static int spacing_onpage_hero_vertical_md = 0x7f0706c7;
  public static int spacing_onpage_hero_vertical_sm = 0x7f0706c8;
  public static int spacing_onpage_section_horizontal_md = 0x7f0706c9;
  public static int spacing_onpage_section_horizontal_sm = 0x7f0706ca;
  public static int spacing_onpage_section_vertical_lg = 0x7f0706cb;
  public static int spacing_onpage_section_vertical_md = 0x7f0706cc;
  public static int spacing_onpage_section_vertical_sm = 0x7f0706cd;
  public static int spacing_onsurface_horizontal_lg = 0x7f0706ce;
  public static int spacing_onsurface_horizontal_md = 0x7f0706cf;
  public static int spacing_onsurface_horizontal_sm = 0x7f0706d0;
  public static int spacing_onsurface_horizontal_xl = 0x7f0706d1;
  public static int spacing_onsurface_horizontal_xs = 0x7f0706d2;
  public static int spacing_onsurface_horizontal_xxl = 0x7f0706d3;
  public static int spacing_onsurface_horizontal_xxxl = 0x7f0706d4;
  public static int spacing_onsurface_vertical_lg = 0x7f0706d5;
  public static int spacing_onsurface_vertical_md = 0x7f0706d6;
  public static int spacing_onsurface_vertical_sm = 0x7f0706d7;
  public static int spacing_onsurface_vertical_xl = 0x7f0706d8;
  public static int spacing_onsurface_vertical_xs = 0x7f0706d9;
  public static int spacing_onsurface_vertical_xxl = 0x7f0706da;
  public static int spacing_onsurface_vertical_xxxl = 0x7f0706db;
  public static int subheadLineHeight = 0x7f0706ea;
  public static int subheadTextSize = 0x7f0706eb;
  public static int superHeroNumberLineHeight = 0x7f0706f0;
  public static int superHeroNumberTextSize = 0x7f0706f1;
  public static int text_icon_padding = 0x7f07070f;
  public static int thirty_two_dp = 0x7f070710;
  public static int tila_disclosure_margin = 0x7f070711;
  public static int title1DisplayLetterSpacing = 0x7f070713;
  public static int title1DisplayLineHeight = 0x7f070714;
  public static int title1DisplayTextSize = 0x7f070715;
  public static int title1LineHeight = 0x7f070716;
  /**
   * Each _refresh variant sits directly after its base field: title1LineHeight is 0x7f070716 and
   * title1LineHeight_refresh is 0x7f070717. Choosing between the two is left to the caller, since
   * nothing in this class selects one.
   */
  public static int title1LineHeight_refresh = 0x7f070717;
  public static int title1TextSize = 0x7f070718;
  public static int title1TextSize_refresh = 0x7f070719;
  public static int title2DisplayLetterSpacing = 0x7f07071a;
  public static int title2DisplayLineHeight = 0x7f07071b;
  public static int title2DisplayTextSize = 0x7f07071c;
  public static int title2LineHeight = 0x7f07071d;
  public static int title2LineHeight_refresh = 0x7f07071e;
  public static int title2TextSize = 0x7f07071f;
  public static int title2TextSize_refresh = 0x7f070720;
  public static int title3DisplayLineHeight = 0x7f070721;
  public static int title3DisplayTextSize = 0x7f070722;
  public static int title3LineHeight = 0x7f070723;
  public static int title3LineHeight_refresh = 0x7f070724;
  public static int title3TextSize = 0x7f070725;
  public static int title3TextSize_refresh = 0x7f070726;
  public static int title4LineHeight = 0x7f070727;
  public static int title4TextSize = 0x7f070728;
  public static int twenty_four_dp = 0x7f07073c;
  public static int walmart_radius = 0x7f070743;
  public static int walmart_spacing = 0x7f070744;
  public static int web_view_margin = 0x7f070745;
  /**
   * xsmall_corner_radius is the last field and holds 0x7f070748, the largest value in the class.
   * Here the last declaration happens to carry the highest value, but as the size groups show,
   * that does not hold within every group.
   */
  public static int xsmall_corner_radius = 0x7f070748;
}
