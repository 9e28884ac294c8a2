/*
 * Holds one integer layout resource ID in a non-final static field.
 */
package app.screen.actions;

public final class MembershipLayoutIds {
    public static int membership_offer_details = 2130903054;
}
