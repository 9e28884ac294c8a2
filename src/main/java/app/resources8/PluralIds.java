/*
 * Holds three non-final static int plural IDs: days, hours, minutes.
 */
package app.resources8;

public final class PluralIds {
    public static int days = 2131820548;
    public static int hours = 2131820555;
    public static int minutes = 2131820560;
}
