/*
 * Re-exports two plurals resource ids as non-final static ints, for lookup with a quantity.
 */
package app.renvelor;

public final class JaldelinApprovedStringIds {
    public static int core_jaldelin_approved_body_text_1 = R.plurals.core_jaldelin_approved_body_text_1;
    public static int core_jaldelin_approved_with_dp_body_text_1 = R.plurals.core_jaldelin_approved_with_dp_body_text_1;
}
