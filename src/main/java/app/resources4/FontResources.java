/*
 * Maps each font face name to an int ID through non-final static fields, with values running
 * consecutively from 0x7f090000 to 0x7f090009, one per field and with no gaps.
 */
package app.resources4;

public final class FontResources {
    public static int alma_mono_bold=0x7f090000;
    public static int axiforma_medium=0x7f090001;
    public static int axiforma_regular=0x7f090002;
    public static int calibre_bold=0x7f090003;
    public static int calibre_medium=0x7f090004;
    public static int calibre_regular=0x7f090005;
    public static int calibre_semibold=0x7f090006;
    public static int mangueira_alt_regular=0x7f090007;
    public static int mangueira_black=0x7f090008;
    public static int mangueira_bold=0x7f090009;
}
