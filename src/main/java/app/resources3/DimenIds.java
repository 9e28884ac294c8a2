/*
 * Holds dimension resource IDs for merchant tiles, offer headlines, shimmer placeholders, inline
 * icons and the logo-hero view-all layout. They are public static ints that are not final, so they
 * are read at run time rather than inlined.
 */
package app.resources3;

/**
 * Resource IDs for dimen resources
 */
public final class DimenIds {
    public static int merchant_tile_height = 2131166129;
    public static int apr_font_size = 2131165277;
    public static int merchantDetails_offer_headline_width = 2131166121;
    public static int item_logo_hero_view_all_tile_merchant_logo_top_margin = 2131165570;
    public static int in_line_icon_size = 2131165564;
    public static int merchantDetails_offer_headline_height = 2131166120;
    public static int module_shimmer_height = 2131166135;
    public static int truncated_icon_detail_shimmer_height = 2131167035;
    public static int item_logo_hero_view_all_tile_hero_img_height = 2131165569;
}
