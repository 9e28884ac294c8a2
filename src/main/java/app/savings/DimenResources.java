/*
 * Holds ints named for savings sizes and one transaction header height. Every field is public,
 * static and non-final, so any code can reassign one, and the values rise in declaration order.
 */
package app.savings;

public final class DimenResources {
    public static int savings_magic_moment_sheet_height = 2131166765;
    public static int savings_null_asset_dimen = 2131166766;
    public static int savings_upsell_carousel_indicator_select_size = 2131166768;
    public static int savings_upsell_carousel_indicator_size = 2131166769;
    public static int savings_upsell_carousel_indicator_spacing = 2131166770;
    public static int savings_upsell_disclosure_line_height = 2131166771;
    public static int savings_upsell_disclosure_text_size = 2131166772;
    public static int savings_upsell_height = 2131166773;
    public static int savings_upsell_icon_size = 2131166774;
    public static int transaction_header_height = 2131167033;
}
