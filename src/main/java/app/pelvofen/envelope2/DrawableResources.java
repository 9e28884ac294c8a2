/*
 * Holds named int values for drawables, such as card images, icons, illustrations and reward
 * gauges, which other code reads by field name.
 */
package app.pelvofen.envelope2;

/**
 * The fields are static and not final, so a caller reads the current value when it runs rather
 * than a copy fixed at compile time.
 */
public final class DrawableResources {
    /**
     * The two affirm_card entries take adjacent values, 2131230920 and 2131230921, in the order
     * their names sort.
     */
    public static int affirm_card_get_card_ready = 2131230920;
    public static int affirm_card_pay_over_time = 2131230921;
    public static int affirm_lock_icon_color = 2131230927;
    public static int arrow_up_icon = 2131230935;
    public static int background_affirm_card = 2131230938;
    public static int background_debit_plus_card = 2131230940;
    public static int bottom_error_section_icon = 2131230963;
    /**
     * The four card_affirm color entries, indigo, midnight, seafoam and white, run consecutively
     * from 2131230981 to 2131230984.
     */
    public static int card_affirm_indigo = 2131230981;
    public static int card_affirm_midnight = 2131230982;
    public static int card_affirm_seafoam = 2131230983;
    public static int card_affirm_white = 2131230984;
    public static int card_landing_page_header_img = 2131230985;
    public static int card_landing_page_header_pp_img = 2131230986;
    public static int card_onboarding_header_img = 2131230993;
    public static int card_tab_recent_transactions_graphic = 2131230994;
    public static int card_v7 = 2131230995;
    public static int cards_image = 2131230996;
    public static int cart_icon = 2131230998;
    public static int checklist_complete_graphic = 2131231001;
    public static int circle_info_icon = 2131231008;
    public static int credit_card_fees = 2131231058;
    public static int dot_image = 2131231079;
    public static int google_pay_cards = 2131231107;
    public static int icon_affirm_black = 2131231171;
    public static int icon_coffee_cup = 2131231251;
    public static int icon_dot = 2131231284;
    public static int icon_lock_color = 2131231346;
    /**
     * The black and white Visa icons take the adjacent values 2131231446 and 2131231447.
     */
    public static int icon_visa_black = 2131231446;
    public static int icon_visa_white = 2131231447;
    public static int icon_zero_percent_apr = 2131231455;
    public static int illustration_gas_1 = 2131231488;
    public static int item_footer_icon = 2131231529;
    public static int location_pin_icon = 2131231537;
    public static int lock_white_icon = 2131231538;
    public static int logo_transactions_card = 2131231539;
    public static int map_marker_pin = 2131231551;
    public static int my_reward_1_percent = 2131231601;
    public static int my_rewards_local_boost = 2131231602;
    public static int no_offer_banner = 2131231604;
    public static int one_easy_application = 2131231625;
    public static int plan_your_purchase = 2131231995;
    public static int pot_40x40_small_illustration_wallet_dandelion = 2131231998;
    /**
     * The six reward gauge entries follow the alphabetical order of their names. So
     * reward_gauge_one_percent has the lowest value, 2131232018, and reward_gauge_zero_percent the
     * highest, 2131232023.
     */
    public static int reward_gauge_one_percent = 2131232018;
    public static int reward_gauge_one_point_five_percent = 2131232019;
    public static int reward_gauge_one_point_seven_five_percent = 2131232020;
    public static int reward_gauge_one_point_two_five_percent = 2131232021;
    public static int reward_gauge_two_percent = 2131232022;
    public static int reward_gauge_zero_percent = 2131232023;
    public static int rewards_loop_comprehension_hero = 2131232024;
    public static int shop_icon = 2131232063;
    public static int spending_wallets = 2131232172;
    public static int swipe_and_shop = 2131232176;
    public static int top_error_section_icon = 2131232190;
    public static int we_ve_got_your_back = 2131232202;
}
