/*
 * Holds five public static non-final ints named for card and savings assets; values rise in
 * declaration order.
 */
package app.savings;

public final class MiscResources {
    public static int deck_of_cards = 2131886107;
    public static int savings_magic_moment = 2131886167;
    public static int savings_onboarding_1 = 2131886168;
    public static int savings_onboarding_2 = 2131886169;
    public static int savings_onboarding_3 = 2131886170;
}
