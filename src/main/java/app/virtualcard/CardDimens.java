/*
 * Holds integer ids for card corner radius, elevation and digital card sizes and padding; the
 * fields are public and not final, so any code can reassign them.
 */
package app.virtualcard;

public final class CardDimens
{
    public static int card_corner_radius = 2131165332;
    public static int card_corner_radius_promo = 2131165333;
    public static int card_elevation = 2131165334;
    public static int card_elevation_large = 2131165335;
    public static int digital_card_copy_image_padding = 2131165439;
    public static int digital_card_copy_image_size = 2131165441;
    public static int digital_card_height = 2131165443;
    public static int digital_card_number_padding = 2131165444;
    public static int digital_card_width = 2131165450;
}
