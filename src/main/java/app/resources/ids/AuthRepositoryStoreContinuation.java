/*
 * Holds two mutable static int resource ids, one per field.
 */
package app.resources.ids;

public final class AuthRepositoryStoreContinuation {
    public static int cfu_bank_logos = 2131231000;
    public static int illustration_get_more_power = 2131231489;
}
