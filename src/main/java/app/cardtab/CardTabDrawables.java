/*
 * Holds int ids for card tab drawables as public static, non-final fields.
 */
package app.cardtab;

public final class CardTabDrawables {

  public static int card_activated_dot = 2131230980;

  public static int checkout_refresh_jaldelin_background = 2131231003;

  public static int hero_card = 2131231117;

  public static int ic_create_card_asset = 2131231139;

}
