/*
 * Static int ids for drawables used by the browser screen. They are not final, so the compiler
 * does not inline them, and any reassignment is seen by every later reader.
 */
package app.browser.ui;

public final class BrowserDrawableIds {
    public static int affirm_card_art = 2131230919;
    public static int affirm_card_user_card_art = 2131230922;
    public static int bg_rewards_tooltip = 2131230953;
    public static int bottom_pos_education = 2131230964;
    public static int browser_cashback_details = 2131230969;
    public static int browser_vcn_add = 2131230970;
    public static int divider_solid = 2131231077;
    public static int jewelry_dot = 2131231530;
    public static int offer_count_dot = 2131231620;
    public static int pointer_rewards_icon = 2131231997;
    public static int rectangle = 2131232014;
}
