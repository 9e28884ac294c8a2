package app.resources8;

/**
 * Public static non-final ints are not compile-time constants, so they cannot be switch case
 * labels, and any code may reassign them.
 */
public final class AnimationResIds {
    public static int cycle_3 = 2130771999;

    public static int dock_bottom_enter = 2130772004;

    public static int dock_bottom_exit = 2130772005;

    public static int fade_in = 2130772006;

    public static int fade_out = 2130772007;

    public static int icon_onclick_bounce = 2130772009;

    public static int interpolator_ease_in_out = 2130772011;

    public static int interpolator_ease_out = 2130772012;

    public static int rotate_90_clockwise = 2130772039;

    public static int rotate_90_counterclock = 2130772040;

    public static int shake = 2130772041;

    public static int slide_in_bottom = 2130772042;

    public static int slide_in_left = 2130772043;

    public static int slide_in_right = 2130772044;

    public static int slide_out_bottom = 2130772045;

    public static int slide_out_left = 2130772046;

    public static int slide_out_right = 2130772047;
}
