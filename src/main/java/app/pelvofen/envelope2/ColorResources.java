/*
 * Holds named int values for colors: card gradient entries, filter background and border stops,
 * and gray, green, indigo, red and yellow entries. Other code reads them by field name.
 */
package app.pelvofen.envelope2;

/**
 * The fields are static but not final, so Java does not inline them as compile-time constants, and
 * each reader sees the value current at the time of the read.
 */
public final class ColorResources {
    /**
     * The ten card gradient entries take consecutive values, from 2131099715 to 2131099724. They
     * follow the alphabetical order of their names, with middle before start_end for each color.
     */
    public static int card_black_gradient_middle = 2131099715;
    public static int card_black_gradient_start_end = 2131099716;
    public static int card_indigo_gradient_middle = 2131099717;
    public static int card_indigo_gradient_start_end = 2131099718;
    public static int card_page_background_gradient_1 = 2131099719;
    public static int card_page_background_gradient_2 = 2131099720;
    public static int card_seafoam_gradient_middle = 2131099721;
    public static int card_seafoam_gradient_start_end = 2131099722;
    public static int card_white_gradient_middle = 2131099723;
    public static int card_white_gradient_start_end = 2131099724;
    /**
     * The six filter entries run consecutively from 2131099908 to 2131099913 in the order their
     * names sort.
     */
    public static int filter_background = 2131099908;
    public static int filter_background_gradient_end = 2131099909;
    public static int filter_background_gradient_middle = 2131099910;
    public static int filter_border_gradient_end = 2131099911;
    public static int filter_border_gradient_middle = 2131099912;
    public static int filter_border_gradient_start = 2131099913;
    public static int gray50 = 2131100363;
    public static int gray70 = 2131100367;
    public static int green30 = 2131100390;
    public static int green50 = 2131100394;
    public static int green60 = 2131100396;
    public static int grey20 = 2131100400;
    public static int indigo = 2131100405;
    public static int indigo0 = 2131100423;
    public static int indigo30 = 2131100426;
    public static int indigo40 = 2131100428;
    public static int indigo50 = 2131100430;
    public static int red60 = 2131101265;
    public static int top_bar_icon_background = 2131101465;
    public static int yellow30 = 2131101502;
    public static int yellow60 = 2131101508;
}
