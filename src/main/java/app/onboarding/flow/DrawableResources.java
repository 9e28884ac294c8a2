/*
 * Static drawable resource IDs for the onboarding backgrounds, the shimmer and the collapsed and
 * expanded locale selector states.
 */
package app.onboarding.flow;

/**
 * Drawable resource IDs.
 */
public final class DrawableResources {

    public static int onboarding_education_page_shimmer_gradient = 2131231621;

    public static int onboarding_locale_dropdown_expanded = 2131231622;

    public static int onboarding_locale_selector_collapsed = 2131231623;

    public static int onboarding_page_refreshed_bg_gradient = 2131231624;
}
