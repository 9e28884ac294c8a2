/*
 * Static integer fields named for relative-duration phrases, in "ago" and "left" forms by unit.
 * They are not final, so reads are not inlined as compile-time constants and assignments elsewhere
 * would change them.
 */
package app.time;

public final class DurationStrings {
    public static int days_ago = 2131820549;
    public static int days_ago_word = 2131820550;
    public static int days_left = 2131820552;
    public static int days_left_word = 2131820553;
    public static int hours_ago = 2131820556;
    public static int hours_left = 2131820558;
    public static int minutes_ago = 2131820561;
    public static int minutes_ago_word = 2131820562;
    public static int minutes_left = 2131820564;
    public static int minutes_left_word = 2131820565;
    public static int months_ago = 2131820566;
    public static int weeks_ago = 2131820576;
}
