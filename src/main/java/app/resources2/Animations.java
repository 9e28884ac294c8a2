/*
 * Holds the integer resource ID for the referrals small-card animation.
 */
package app.resources2;

public final class Animations {
    public static int animation_referrals_small_card = 2131886083;
}
