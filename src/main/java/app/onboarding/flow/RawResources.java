/*
 * Raw resource IDs for the onboarding animations and a banner. OnboardingSlide reads four distinct
 * animation IDs from here when building its slide instances.
 */
package app.onboarding.flow;

/**
 * Raw resource IDs.
 */
public final class RawResources {

    public static int ftux_banner = 2131886112;

    public static int onboarding_anywhere_anytime_animation = 2131886141;

    public static int onboarding_deals_animation = 2131886142;

    public static int onboarding_manage_animation = 2131886143;

    public static int onboarding_manage_french_animation = 2131886144;

    public static int onboarding_pay_animation = 2131886145;

    public static int onboarding_save_animation = 2131886146;

    public static int onboarding_shop_animation = 2131886147;
}
