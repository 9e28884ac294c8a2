/*
 * Holds two int resource identifiers, one for the in-store title string and one for its subtitle.
 */
package app.inappbrowser;

public final class VirtualCardStrings {
    public static int virtual_card_detials_in_store_sub_title = 2131954659;
    public static int virtual_card_detials_in_store_title = 2131954660;
}
