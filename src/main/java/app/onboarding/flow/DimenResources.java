/*
 * Holds the Android dimension resource IDs used by onboarding layouts, as plain static ints. The
 * fields are non-final, so they are not compile-time constants and cannot appear where Java
 * requires one, such as switch case labels.
 */
package app.onboarding.flow;

/**
 * Dimension resource IDs.
 */
public final class DimenResources {

    public static int onboarding_image_height = 2131166372;

    public static int onboarding_image_width = 2131166373;

    public static int onboarding_locale_icon_margin = 2131166374;

    public static int onboarding_locale_icon_size = 2131166375;

    public static int onboarding_locale_item_padding = 2131166376;

    public static int onboarding_locale_selector_height = 2131166377;

    public static int onboarding_locale_selector_vertical_padding = 2131166378;

    public static int onboarding_logo_height = 2131166379;

    public static int onboarding_refreshed_dot_diameter = 2131166380;

    public static int onboarding_refreshed_dot_margin = 2131166381;

    public static int onboarding_refreshed_padding = 2131166382;
}
