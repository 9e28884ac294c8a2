/*
 * Holds a single string resource ID, the guest deals title.
 */
package app.resources3;

public final class GuestStringIds {
    public static int guest_mdp_deals_title = 2131820554;
}
