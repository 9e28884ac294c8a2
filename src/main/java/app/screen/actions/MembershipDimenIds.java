/*
 * Integer dimension resource IDs for membership detail rows, held in non-final static fields.
 */
package app.screen.actions;

public final class MembershipDimenIds {
    public static int membership_detail_item_row_width = 2131166115;
    public static int membership_detail_items_padding = 2131166116;
}
