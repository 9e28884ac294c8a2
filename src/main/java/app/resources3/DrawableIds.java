/*
 * Holds drawable resource IDs for a card image, two gradients and a coupon border, as public
 * static ints.
 */
package app.resources3;

/**
 * Resource IDs for drawable resources
 */
public final class DrawableIds {
    public static int walmart_affirm_card = 2131232200;
    public static int background_image_gradient = 2131230941;

    public static int shadow_gradient = 2131232062;
    public static int coupon_border = 2131231057;
}
