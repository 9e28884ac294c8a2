/*
 * Groups named int constants that callers read by field name rather than by number. The fields are
 * static but not final, so each read sees the current value.
 */
package navigation3;

public final class AccessibilityStrings {
    public static int accessibility_back_navigation_action = 2131951655;
    public static int accessibility_chat_with_affirm = 2131951662;
    public static int accessibility_close_navigation_action = 2131951664;
    public static int accessibility_done = 2131951667;
    public static int accessibility_faq = 2131951669;
    public static int accessibility_more_info = 2131951678;
    public static int app_shortcuts_make_payment = 2131951882;
    public static int connect_bank_start_info = 2131952278;
    public static int connect_bank_start_title = 2131952279;
}
