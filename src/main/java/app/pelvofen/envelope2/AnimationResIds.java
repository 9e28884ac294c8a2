/*
 * Gives each raw animation resource a public static int id named after it. The fields are not
 * final, so they are not compile-time constants: callers read the current value at run time, and
 * any assignment to one changes it for every later reader.
 */
package app.pelvofen.envelope2;

/**
 * Resource ids of the app's raw animation resources, keyed by resource name.
 */
public final class AnimationResIds {
    public static int blinking_red_dot =
            2131886089;

    public static int card_art_update =
            2131886095;

    public static int card_welcome_new_art =
            2131886096;

    public static int card_with_sparkles =
            2131886097;

    public static int cashback_takeover =
            2131886098;

    public static int checkmark_complete =
            2131886105;

    public static int deck_of_cards =
            2131886107;

    public static int help_center_intro =
            2131886119;

    /**
     * The two numbered steps are separate fields with no array joining them, so code walking the
     * steps must name each field in turn.
     */
    public static int pay_over_time_edu_step_1 =
            2131886157;

    public static int pay_over_time_edu_step_2 =
            2131886158;

    public static int pot_edu_revised_new_card_version =
            2131886162;

    public static int red_dot_pulse =
            2131886164;

    public static int rewards_loop_meter =
            2131886166;

    public static int split_animation =
            2131886173;

    public static int takeover_activation_unlinked =
            2131886174;

    public static int welcome_card_onboarding_confetti =
            2131886175;

}
