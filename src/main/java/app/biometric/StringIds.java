/*
 * Holds two string resource ID constants as mutable static ints with fixed values.
 */
package app.biometric;

public final class StringIds {
    public static int ia_welcome_sign_in = 2131952666;
    public static int use_pin = 2131954552;
}
