/*
 * Holds named integers for upsell padding and corners, card copy image padding and size, and card
 * height, padding and width. Four entries have a _refresh twin next to them. All fields are public
 * static and not final.
 */
package alerts;

public final class PelvoFenDimenIds {
    public static int debit_plus_onboarding_upsell_text_padding_start = 2131165380;
    public static int debit_plus_onboarding_upsell_tooltip_rounded_corners = 2131165381;
    public static int digital_card_copy_image_padding = 2131165439;
    public static int digital_card_copy_image_padding_refresh = 2131165440;
    public static int digital_card_copy_image_size = 2131165441;
    public static int digital_card_copy_image_size_refresh = 2131165442;
    public static int digital_card_height = 2131165443;
    public static int digital_card_number_padding = 2131165444;
    public static int digital_card_width = 2131165450;
}
