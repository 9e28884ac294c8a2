package app.cardtab;

/** Dimension resource ids of the card tab. */
public final class CardTabDimens {

  /**
   * The fields are not final, so values are read at runtime, not inlined.
   */
  public static int card_tab_wildcard_item_elevation = 2131165341;

  public static int items_search_icon_width = 2131165574;
}
