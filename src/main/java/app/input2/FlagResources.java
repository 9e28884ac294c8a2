/*
 * Static int identifiers for three country flags and a language icon.
 */
package app.input2;

public final class FlagResources {
    public static int flag_canada = 2131231102;
    public static int flag_uk = 2131231103;
    public static int flag_usa = 2131231104;
    public static int language_icon = 2131231534;
}
