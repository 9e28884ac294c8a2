/*
 * Layout resource IDs for the onboarding screens, handed to inflation calls. As in the other
 * resource holders here, the fields are mutable statics rather than constants.
 */
package app.onboarding.flow;

/**
 * Layout resource IDs.
 */
public final class LayoutResources {

    public static int locale_option_item = 2131558705;

    public static int onboarding_body_section_container = 2131558842;

    public static int onboarding_education_page = 2131558843;

    public static int onboarding_education_shimmer = 2131558844;

    public static int onboarding_info_row = 2131558845;

    public static int onboarding_locale_selector = 2131558846;

    public static int onboarding_page = 2131558847;

    public static int onboarding_slide = 2131558848;

    /**
     * A slide layout separate from onboarding_slide, held under its own ID so that either one can
     * be inflated.
     */
    public static int onboarding_slide_refreshed = 2131558849;

    public static int onboarding_slides_parent = 2131558850;

    public static int onboarding_subtitle_module = 2131558851;

    public static int onboarding_title_module = 2131558852;
}
