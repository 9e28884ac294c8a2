/*
 * Groups int ids named for card tab pages, containers, modules, the navigation bar and search
 * views.
 */
package app.cardtab;

public final class CardTabIds {

  /**
   * The fields are not final, so each use reads the current field value at run time, and any code
   * with access can replace it.
   */
  public static int cardTabFenviRixPage = 2131362287;
  public static int cardTabPage = 2131362288;
  public static int cardTabVcnPage = 2131362289;

  public static int card_tab_loan_amount_page = 2131362308;
  public static int merchant_deeplink_redirect_page = 2131363198;

  public static int container1 = 2131362434;
  public static int container2 = 2131362435;

  public static int createCardPage = 2131362466;

  public static int merchantsModule = 2131363203;
  public static int wildcardModule = 2131364290;

  public static int navbar = 2131363267;

  public static int searchBar = 2131363764;
  public static int searchRecyclerView = 2131363767;
  public static int searchScrollView = 2131363768;
  public static int shimmerContainer = 2131363892;
}
