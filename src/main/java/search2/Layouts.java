/*
 * Mutable static int resource ids for the search page layouts.
 */
package search2;

public final class Layouts {
    public static int ai_search_page = 2131558453;
    public static int universal_search_canada_page = 2131559128;
    public static int universal_search_page = 2131559129;
}
