/*
 * Static int ids for dimensions used by the browser screen. They are not final, so the compiler
 * does not inline them and any class may reassign them. Every reader sees whatever value was last
 * assigned.
 */
package app.browser.ui;

public final class BrowserDimenIds {
    public static int browser_automagical_education_viewpager_height = 2131165314;
    public static int browser_button_size = 2131165315;
    public static int browser_close_button_width = 2131165316;
    public static int browser_copy_card_button_height = 2131165317;
    public static int browser_copy_card_button_text_size = 2131165318;
    public static int browser_navbar_address_drawable_padding = 2131165319;
    public static int browser_navbar_address_margin = 2131165320;
    public static int browser_jaldelin_banner_close_button_width = 2131165321;
    public static int browser_jaldelin_banner_height = 2131165322;
    public static int vcn_icon_length = 2131167041;
    public static int vcn_icon_width = 2131167042;
}
