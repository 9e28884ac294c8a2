/*
 * Holds one named int constant, read by field name rather than by number.
 */
package navigation3;

public final class NavDimens {
    public static int compound_drawable_nav_padding = 2131165362;
}
