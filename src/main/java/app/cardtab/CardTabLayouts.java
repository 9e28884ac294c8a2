/*
 * Holds int layout ids for the card tab pages, merchant list item, search shimmer and create card
 * page; CardTabLayoutProvider returns card_tab_page.
 */
package app.cardtab;

public final class CardTabLayouts {

  public static int card_tab_loan_amount_page = 2131558502;
  public static int card_tab_merchant_list_item = 2131558503;
  public static int card_tab_merchant_search_page = 2131558504;
  public static int card_tab_merchant_search_shimmer = 2131558505;
  public static int card_tab_page = 2131558506;
  public static int card_tab_vcn_page = 2131558508;
  public static int create_card_page = 2131558552;

  public static int merchant_deeplink_redirect_page = 2131558757;

}
