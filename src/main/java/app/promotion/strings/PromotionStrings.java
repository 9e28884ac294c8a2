package app.promotion.strings;

/**
 * String resource ids for promotion card accessibility descriptions.
 */
public final class PromotionStrings {
    /**
     * These are plain static ints, not final, so uses read them at runtime instead of inlining
     * them as constants.
     */
    public static int promotion_card_image_content_description = 2131953828;

    public static int promotion_card_close_icon_content_description = 2131953827;
}
