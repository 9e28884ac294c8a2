/*
 * Holds 21 static int fields listed in name order, each value larger than the one above, from
 * 2131558448 to 2131559143. Being static but not final, they are read at run time and can't serve
 * as switch case labels.
 */
package melbevan;

public final class LayoutIds {
    public static int additional_information_page = 2131558448;
    /**
     * This name and the next also exist in ViewIds with other values, e.g. 2131558459 here against
     * 2131362003 there, so the class a caller reads from decides the number.
     */
    public static int auth_email_verify_page = 2131558459;
    public static int auth_update_email_page = 2131558460;
    public static int blockscore_page = 2131558468;
    public static int confirm_address_page = 2131558541;
    public static int confirm_pii_page = 2131558546;
    public static int create_user_page = 2131558554;
    public static int edit_email_include = 2131558594;
    public static int edit_email_page = 2131558595;
    public static int email_conflict_dialog = 2131558608;
    public static int identitypf_envelope_page = 2131558667;
    public static int locale_switcher_item = 2131558706;
    public static int mfa_email_pin_page = 2131558781;
    public static int new_address_page = 2131558822;
    public static int phone_change_page = 2131558984;
    public static int provide_phone_number_page = 2131559040;
    public static int unfreeze_cr_page = 2131559127;
    public static int verify_email_page = 2131559138;
    public static int verify_phone_number_page = 2131559140;
    public static int verify_ssn_page = 2131559142;
    public static int verify_user_passcode_page = 2131559143;
}
