/*
 * Holds Android string resource IDs as named static int fields, so callers refer to text by field
 * name rather than by raw number.
 */
package addcard.ui;

public final class StringIds {
    /**
     * These fields are static but not final, so they are not compile-time constants. Readers load
     * the current value at run time, and any code can reassign it.
     */
    public static int instrument_type_bank_account = 2131952703;

    public static int ach_savings_instrument_display_name = 2131951728;

    public static int ach_checking_instrument_display_name = 2131951726;

    public static int instrument_type_check = 2131952705;

    public static int add_payment_method_ach_title = 2131951793;

    public static int add_payment_method_credit = 2131951795;

    public static int add_payment_method_ach_updated_title = 2131951794;

    public static int add_payment_method_debit = 2131951797;

    public static int select_payment_method_ach = 2131954230;

    public static int exp_date = 2131952484;

    public static int card = 2131952051;

    public static int set_up_autopay = 2131954241;

    public static int month_year_hint = 2131952984;

    public static int cvc = 2131952358;

    public static int loc_autopay_auth = 2131952790;

    public static int add_debit_title = 2131951773;

    public static int add_debit_card_num = 2131951769;

    public static int add_debit_exp_error = 2131951772;

    public static int zip = 2131954707;

    public static int add_debit_cvc_error = 2131951771;

    public static int zip_field_error = 2131954709;

    public static int select_payment_method_new = 2131954233;

    public static int add_debit_card_num_error = 2131951770;

    public static int split_pay_autopay_subtitle = 2131954440;

    public static int select_payment_method_debit_or_credit = 2131954231;

    public static int payment_method_header = 2131953711;

}
