/*
 * Integer string resource ids for the search screens, kept in public static fields that are not
 * final. Because of that they are not compile-time constants: a reader gets the value at read
 * time, and any code can reassign them.
 */
package search2;

public final class Strings {
    /**
     * The ai_search_ entries come first in alphabetical order, and their ids rise with the names.
     */
    public static int ai_search_0_apr = 2131951835;
    public static int ai_search_apr_disclosure = 2131951836;
    public static int ai_search_for = 2131951837;
    public static int ai_search_hint = 2131951838;
    public static int ai_search_more_time_to_pay = 2131951841;
    public static int ai_search_no_result = 2131951842;
    public static int ai_search_payment_disclosure = 2131951846;
    public static int ai_search_plan_ahead = 2131951847;
    public static int ai_search_plan_ahead_description = 2131951848;
    public static int ai_search_powered_by_ai = 2131951849;
    public static int ai_search_regenerate_results = 2131951850;
    public static int ai_search_related_searches = 2131951851;
    public static int ai_search_search_hint_text = 2131951852;
    public static int ai_search_search_results = 2131951853;
    public static int ai_search_search_results_no_description = 2131951854;
    public static int ai_search_search_suggestion_body = 2131951855;
    public static int ai_search_search_suggestion_prefix = 2131951856;
    public static int ai_search_search_suggestion_suffix = 2131951857;
    public static int ai_search_search_tooltip = 2131951858;
    public static int ai_search_see_results = 2131951859;
    public static int ai_search_store_not_listed = 2131951860;
    public static int ai_search_suggestion_popular_searches = 2131951861;
    public static int ai_search_suggestion_popular_stores = 2131951862;
    public static int ai_search_unuseful_results = 2131951863;
    /**
     * The other entries follow, also alphabetical and with rising ids, all higher than the
     * ai_search_ block.
     */
    public static int apply_button = 2131951885;
    public static int clear_button = 2131952198;
    public static int compare_merchants = 2131952237;
    public static int filter = 2131952566;
    public static int no_stores_nearby = 2131953078;
    public static int recent_searches = 2131953870;
    public static int reset_filters = 2131953909;
    public static int search_hint = 2131954205;
    public static int search_results = 2131954209;
    public static int sponsored = 2131954442;
    public static int store_near_by = 2131954464;
    public static int store_search = 2131954465;
}
