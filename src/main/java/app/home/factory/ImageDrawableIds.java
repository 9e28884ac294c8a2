/*
 * Named integer identifiers held as non-final public static int fields, so they are not
 * compile-time constants.
 */
package app.home.factory;

public final class ImageDrawableIds {
    public static int confetti = 2131886106;
    public static int holiday_home_background = 2131886120;
    public static int holiday_search = 2131886121;
    public static int new_confetti = 2131886138;
    public static int jaldelin_gauge = 2131886163;
}
