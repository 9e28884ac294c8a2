/*
 * Holds named int constants as public static non-final fields. Code reads them by field name, so
 * each value lives in one place and is looked up at every read.
 */
package navigation3;

public final class LayoutIds {
    public static int blocking_layout = 2131558466;
    public static int blocking_view = 2131558467;
    public static int collapsible_nav_bar = 2131558519;
    public static int navigation_action_icon = 2131558817;
    public static int navigation_action_text_button = 2131558818;
    public static int navigation_secondary_action_text_button = 2131558819;
    public static int navigation_title = 2131558820;
    public static int navigation_toolbar_title = 2131558821;
    public static int toolbar_affirm_icon = 2131559117;
    public static int toolbar_nav_button = 2131559118;
}
