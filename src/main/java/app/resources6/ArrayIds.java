/*
 * Holds four mutable int ids, each with high half 0x7f12, ascending by name.
 */
package app.resources6;

public final class ArrayIds {
    public static int administrative_areas = 0x7f120000;
    public static int gender = 0x7f120021;
    public static int honourifics = 0x7f12002b;
    public static int keep = 0x7f12002e;
}
