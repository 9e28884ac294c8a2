/*
 * Integer resource IDs for dimension values used by category bubbles, deal and merchant logos and
 * cards, offer images, hero grid images, result tiles and padding. The fields are public static
 * and not final, so any code can reassign them. Each number is an ID to resolve against resources,
 * not a size.
 */
package app.resources2;

public final class Dimens {
    /**
     * The bubble's height, corner radius and width each have their own ID and must be resolved
     * separately.
     */
    public static int category_v2_bubble_height = 2131165347;
    public static int category_v2_bubble_shape_radius = 2131165348;
    public static int category_v2_bubble_width = 2131165349;
    public static int deals_mall_merchant_icon_size = 2131165376;
    public static int deals_mall_merchant_logo_border_corner_size = 2131165377;
    public static int deals_mall_merchant_logo_padding = 2131165378;
    public static int deals_mall_merchant_logo_size = 2131165379;
    public static int featured_offer_card_height = 2131165469;
    public static int iconStartPadding = 2131165550;
    public static int logo_hero_grid_image_height = 2131165601;
    /**
     * The hero grid image height comes as a base ID plus separate multiple and single variants, so
     * callers pick the ID that fits the layout.
     */
    public static int logo_hero_grid_image_height_multiple = 2131165602;
    public static int logo_hero_grid_image_height_single = 2131165603;
    public static int merchant_background_image_height = 2131166122;
    public static int merchant_item_logo_diameter = 2131166123;
    public static int merchant_item_width = 2131166124;
    public static int merchant_multiple_card_height = 2131166126;
    public static int merchant_offer_pill_padding_top = 2131166127;
    public static int merchant_single_card_height = 2131166128;
    public static int offer_image_height = 2131166370;
    public static int offer_image_width = 2131166371;
    /**
     * The payment-forward logo size and logo title width are separate IDs from the deals mall logo
     * sizes above.
     */
    public static int payment_forward_merchant_logo_size = 2131166683;
    public static int payment_forward_merchant_logo_title_width = 2131166684;
    public static int result_tile_height = 2131166759;
    public static int row_vertical_padding = 2131166760;
    public static int section_horizontal_padding = 2131166796;
    public static int textStartPadding = 2131166988;
}
