/*
 * Int fields naming string resources by identifier. Because the fields are not final, the Java
 * compiler does not copy their values into callers, and every use reads the field at run time. The
 * names group the texts by prefix, such as approved_jaldelin_, confirm_income_ and verify_income_,
 * alongside income-frequency labels like every_week and twice_a_month.
 */
package app.guarantee.compose;

public final class StringIds {
    public static int accessibility_battery_illustration = 2131951657;
    public static int accessibility_bullet_point = 2131951660;
    public static int annually = 2131951880;
    public static int approved_jaldelin_body_1 = 2131951887;
    public static int approved_jaldelin_body_2 = 2131951888;
    public static int approved_jaldelin_button_1 = 2131951889;
    public static int approved_jaldelin_disclosures = 2131951890;
    public static int approved_jaldelin_header = 2131951891;
    public static int approved_jaldelin_jaldelin_text = 2131951892;
    public static int confirm_income_message = 2131952259;
    public static int confirm_income_title = 2131952260;
    public static int every_other_week = 2131952482;
    public static int every_week = 2131952483;
    public static int once_a_month = 2131953144;
    public static int provide_income_explanation = 2131953833;
    public static int single_income = 2131954263;
    public static int twice_a_month = 2131954521;
    public static int verify_income_amount_error = 2131954616;
    public static int verify_income_simple_help_purchasing = 2131954619;
    public static int verify_income_simple_placeholder = 2131954620;
    public static int verify_income_title = 2131954621;
    public static int yes_correct = 2131954701;
}
