/*
 * Holds one static, non-final int field set to a fixed value.
 */
package melbevan;

public final class LogoDrawables {
    public static int affirm_experian_logo = 2131230926;
}
