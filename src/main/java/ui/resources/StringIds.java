/*
 * Static integer identifier for the sign-in string resource.
 */
package ui.resources;

public final class StringIds {
    public static int sign_in = 2131954259;

    public StringIds() {}
}
