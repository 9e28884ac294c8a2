/*
 * String resource IDs for the onboarding screens: slide titles and subtitles, welcome and
 * guest-mode buttons, locale labels and education page text. OnboardingSlide builds its titles and
 * subtitle rows from these IDs.
 */
package app.onboarding.flow;

/**
 * String resource IDs for onboarding flow.
 */
public final class StringResources {

    public static int country_language_format = 2131952311;

    public static int ia_welcome_get_started = 2131952665;

    public static int ia_welcome_sign_in = 2131952666;

    public static int onboardingEducationButtonText = 2131953115;

    public static int onboarding_available_everywhere_subtitle = 2131953116;

    public static int onboarding_available_everywhere_title = 2131953117;

    public static int onboarding_deals_subtitle = 2131953118;

    public static int onboarding_deals_title = 2131953119;

    public static int onboarding_guest_mode_button_label_refreshed = 2131953120;

    public static int onboarding_guest_mode_button_text = 2131953121;

    /**
     * UKSlide's title, used in place of the manage title the other managed slides share.
     */
    public static int onboarding_hello_affirm_goodbye_hidden_fees = 2131953122;

    public static int onboarding_manage_plans_make_payments_and_more = 2131953123;

    public static int onboarding_manage_subtitle = 2131953124;

    public static int onboarding_manage_title = 2131953125;

    public static int onboarding_new_to_marketplace_due = 2131953126;

    public static int onboarding_new_to_marketplace_education_title = 2131953127;

    public static int onboarding_new_to_marketplace_header = 2131953128;

    public static int onboarding_new_to_marketplace_overdue = 2131953129;

    public static int onboarding_new_to_marketplace_overdueads = 2131953130;

    public static int onboarding_new_to_marketplace_primary_button = 2131953131;

    public static int onboarding_new_to_marketplace_subheader = 2131953132;

    /**
     * One of UKSlide's three checkmark rows, together with the secure-way and trusted-by entries.
     */
    public static int onboarding_no_surprises = 2131953133;

    public static int onboarding_pay_slide_subtitle = 2131953134;

    public static int onboarding_pay_slide_title = 2131953135;

    public static int onboarding_save_slide_subtitle = 2131953136;

    public static int onboarding_save_slide_title = 2131953137;

    public static int onboarding_secure_way_to_pay_over_time = 2131953138;

    public static int onboarding_shop_slide_subtitle = 2131953139;

    public static int onboarding_shop_slide_title = 2131953140;

    /**
     * The ID sequence skips a value before this entry. The IDs are not strictly consecutive and
     * must never be derived by offset from a neighbor.
     */
    public static int onboarding_trusted_by_over_17_million_people = 2131953142;

    public static int pf_result_failed = 2131953735;

    public static int where_i_live = 2131954688;
}
