/*
 * Named integer identifiers grouped by name prefix and held as public static int fields. They are
 * not final, so they are not compile-time constants: they cannot serve as switch case labels, and
 * any code can reassign them.
 */
package app.home.factory;

public final class DimenIds {
    public static int home_feed_jaldelin_gauge_height = 2131165541;
    public static int home_feed_jaldelin_gauge_text_width = 2131165542;
    public static int home_feed_jaldelin_gauge_title_width = 2131165543;
    public static int home_feed_jaldelin_gauge_width = 2131165544;
    public static int home_search_and_profile_section_width = 2131165545;
    /**
     * Values rise in declaration order but jump between groups, from 2131165545 to 2131166349
     * here, so no identifier may be derived from a neighbour by arithmetic.
     */
    public static int notification_center_logo_size = 2131166349;
    public static int notification_center_notification_title_padding = 2131166350;
    public static int notification_center_padding = 2131166351;
    public static int notification_center_shimmer_height = 2131166352;
    public static int notification_center_unread_corner_radius = 2131166353;
    public static int notification_center_unread_width = 2131166354;
    public static int jaldelin_gauge_button_bottom_margin = 2131166746;
    public static int jaldelin_info_icon_size = 2131166747;
    public static int jaldelin_shimmer_height = 2131166748;
    public static int promo_banner_height = 2131166750;
    public static int promo_banner_margin = 2131166751;
    public static int promo_banner_width = 2131166752;
}
