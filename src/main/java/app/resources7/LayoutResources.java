/*
 * Holds integer layout-id values as public static, non-final fields, so each read sees the current
 * value rather than one inlined at compile time. Names use snake case and are sorted in character
 * order. The values rise with them from 2131558428 to 2131559100, a range that overlaps none of
 * the view-id, string or title values here.
 */
package app.resources7;

public final class LayoutResources {
    public static int account_details_view = 2131558428;
    public static int autopay_loan_info_page = 2131558461;
    public static int bank_account_confirmation_page = 2131558463;
    public static int bank_account_details_view = 2131558464;
    public static int card_confirmation_page = 2131558495;
    public static int card_details_view = 2131558496;
    public static int confirm_replace_autopay_instrument_page = 2131558547;
    public static int edit_email_include = 2131558594;
    public static int email_verification_page = 2131558609;
    public static int home_settings_page = 2131558653;
    public static int instrument_details_page = 2131558674;
    public static int layout_settings_support_page = 2131558685;
    public static int linked_accounts_page = 2131558688;
    public static int loan_cell_view = 2131558697;
    public static int name_change_page = 2131558816;
    public static int other_settings_page = 2131558957;
    /**
     * page_legal at 2131558959 and page_other_settings at 2131558964 sit between
     * other_settings_page and personal_information_page, sorted by name like every other field
     * here.
     */
    public static int page_legal = 2131558959;
    public static int page_other_settings = 2131558964;
    public static int page_sign_in_options = 2131558967;
    public static int personal_information_page = 2131558981;
    public static int profile_page = 2131559034;
    public static int replace_autopay_instrument_page = 2131559049;
    public static int security_center_page = 2131559081;
    public static int settings_edit_email_page = 2131559091;
    public static int settings_legal_page = 2131559092;
    public static int settings_legal_view = 2131559093;
    public static int settings_more_information_page = 2131559094;
    public static int settings_more_information_view = 2131559095;
    public static int settings_sign_out_view = 2131559096;
    public static int settings_v2_view = 2131559097;
    public static int sign_in_options_page = 2131559100;
}
