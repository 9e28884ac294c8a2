/*
 * Holds dimension resource ID constants for fast-scroll sizes and item touch helper drag and swipe
 * limits, stored as mutable static ints.
 */
package app.ui.recyclerview;

public final class DimenIds {
    public static int fastscroll_default_thickness = 2131165466;
    public static int fastscroll_margin = 2131165467;
    public static int fastscroll_minimum_range = 2131165468;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165571;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165572;
    public static int item_touch_helper_swipe_escape_velocity = 2131165573;
}
