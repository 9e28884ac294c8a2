/*
 * Holds a single view ID resource constant as a mutable static int.
 */
package app.ui.recyclerview;

public final class IdRes {
    public static int item_touch_helper_previous_elevation = 2131362941;
}
