/*
 * Exposes the integer id vcn_display_page as a static field that is not final, so it can be
 * reassigned.
 */
package wallet.googlepay;

public final class VcnDisplayIds {
    public static int vcn_display_page = 2131559135;
}
