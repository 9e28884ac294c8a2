/*
 * Holds one animation resource id in a mutable static int field.
 */
package app.incentives;

public final class AnimationIds {
    public static int reminder_animation = 2131886165;
}
