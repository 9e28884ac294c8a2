/*
 * Int fields naming two drawables by their identifiers. They are not final, so callers read them
 * at run time.
 */
package app.guarantee.compose;

public final class DrawableIds {
    public static int guarantee_approved_circle = 2131231114;
    public static int guarantee_jaldelin_application_popup_illustration = 2131231116;
}
