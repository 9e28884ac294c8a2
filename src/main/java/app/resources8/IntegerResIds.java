/*
 * Three named int values in public static, reassignable fields.
 */
package app.resources8;

public final class IntegerResIds {
    public static int default_anim_duration = 2131427334;

    public static int dock_enter_exit_duration = 2131427338;

    public static int verification_pin_length = 2131427410;
}
