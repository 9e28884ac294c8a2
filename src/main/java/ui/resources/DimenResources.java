/*
 * Static integer identifiers for the logo height and width dimensions and a sign-in end padding.
 */
package ui.resources;

public final class DimenResources {
    public static int affirm_logo_height = 2131165269;
    public static int affirm_logo_width = 2131165270;
    public static int sign_in_end_padding = 2131166802;

    public DimenResources() {}
}
