/*
 * Integer ids for the illustration resources used on loan screens. The fields are public, static
 * and non-final, so their values are read at run time.
 */
package app.loans.ui3;

public final class IllustrationIds {
    public static int illustration_autopaycalendar = 2130969872;
    public static int illustration_coin_refund = 2130969885;
    public static int illustration_link_bank_account = 2130969899;
    public static int illustration_on_time_payment = 2130969906;
    public static int illustration_one_easy_application = 2130969907;
}
