/*
 * Mutable static int resource ids for the search drawables.
 */
package search2;

public final class Drawables {
    public static int icon_affirm_ai = 2131231170;
    public static int icons_search = 2131231458;
}
