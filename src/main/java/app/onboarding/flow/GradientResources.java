/*
 * Static color resource IDs for a gradient's start and end.
 */
package app.onboarding.flow;

/**
 * Gradient color resource IDs.
 */
public final class GradientResources {

    public static int indigo_gradient_end = 2131100436;

    public static int indigo_gradient_start = 2131100437;
}
