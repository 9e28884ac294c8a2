/*
 * Maps each layout name to a fixed int ID, one public static field per layout. The values rise
 * strictly from the first field to the last, from 2131558449 to 2131559134, so no two layouts
 * share an ID.
 */
package app.resources8;

/**
 * These fields are not final, so they are not compile-time constants. They cannot be switch case
 * labels or annotation arguments, and every read returns the field's current value.
 */
public final class LayoutIds {
    public static int affirm_bottom_sheet = 2131558449;
    public static int body_text_view = 2131558469;
    public static int calculator_results_term_view_shimmer = 2131558493;
    public static int circular_icon_view_item = 2131558518;
    public static int cta_tool_tip = 2131558555;
    public static int error_card_layout = 2131558612;
    public static int error_retry_view = 2131558613;
    public static int highlight_message_text_view = 2131558651;
    public static int ia_section_header = 2131558658;
    public static int iconography_list_item_view = 2131558666;
    public static int info_message_text_view = 2131558673;
    public static int list_header_shimmer = 2131558691;
    public static int loader_button = 2131558693;
    public static int loadingdots_textview = 2131558694;
    public static int loan_barcode_layout = 2131558696;
    public static int message_text_view = 2131558780;
    /**
     * Some IDs are adjacent, such as 2131558840 here and 2131558841 below, but others differ by
     * hundreds, so no ID can be computed from a neighbour.
     */
    public static int numeric_keyboard_include = 2131558840;
    public static int numeric_keyboard_layout = 2131558841;
    public static int radio_group_layout = 2131559043;
    public static int ripple_circle_icon_view = 2131559051;
    public static int search_bar = 2131559079;
    public static int snackbar_view = 2131559103;
    public static int sublist_header_view = 2131559107;
    public static int table_cell_layout = 2131559110;
    public static int table_cell_separator_header = 2131559111;
    public static int table_cell_shimmer = 2131559112;
    public static int table_header_layout = 2131559113;
    public static int table_header_shimmer = 2131559114;
    public static int transaction_item_header = 2131559123;
    public static int transaction_item_view = 2131559124;
    public static int ui_badge_layout = 2131559126;
    public static int vcn_card_mastercard = 2131559132;
    public static int vcn_card_visa = 2131559133;
    public static int vcn_card_visa_back = 2131559134;
}
