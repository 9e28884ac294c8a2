/*
 * Layout resource IDs for a horizontal carousel item and a merchant item.
 */
package app.resources2;

public final class Layouts {
    public static int horizontal_carousel_item = 2131558654;
    public static int merchant_item = 2131558779;
}
