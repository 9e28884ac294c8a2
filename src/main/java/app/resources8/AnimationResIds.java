package app.resources8;

/**
 * Public static non-final ints are not compile-time constants, so they cannot be switch case
 * labels, and any code may reassign them. The values are copied from R when the class is loaded:
 * aapt numbers the anim type after attr, so the ids this class held (type 0x01) cannot be kept.
 */
public final class AnimationResIds {
    public static int cycle_3 = R.anim.cycle_3;

    public static int dock_bottom_enter = R.anim.dock_bottom_enter;

    public static int dock_bottom_exit = R.anim.dock_bottom_exit;

    public static int fade_in = R.anim.fade_in;

    public static int fade_out = R.anim.fade_out;

    public static int icon_onclick_bounce = R.anim.icon_onclick_bounce;

    public static int interpolator_ease_in_out = R.anim.interpolator_ease_in_out;

    public static int interpolator_ease_out = R.anim.interpolator_ease_out;

    public static int rotate_90_clockwise = R.anim.rotate_90_clockwise;

    public static int rotate_90_counterclock = R.anim.rotate_90_counterclock;

    public static int shake = R.anim.shake;

    public static int slide_in_bottom = R.anim.slide_in_bottom;

    public static int slide_in_left = R.anim.slide_in_left;

    public static int slide_in_right = R.anim.slide_in_right;

    public static int slide_out_bottom = R.anim.slide_out_bottom;

    public static int slide_out_left = R.anim.slide_out_left;

    public static int slide_out_right = R.anim.slide_out_right;
}
