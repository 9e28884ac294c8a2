/*
 * Mutable static int style resource id for the search loading state.
 */
package search2;

public final class Styles {
    public static int ai_search_loading = 2131886081;
}
