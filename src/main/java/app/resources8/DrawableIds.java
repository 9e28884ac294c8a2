/*
 * Holds one non-final static int drawable ID, green_dot.
 */
package app.resources8;

public final class DrawableIds {
    public static int green_dot = 2131886118;
}
