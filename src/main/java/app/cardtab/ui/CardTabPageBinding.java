package app.cardtab.ui;

import com.eldarix.card.implementation.CardTabPage;

/**
 * View binding for the card tab page.
 */
public final class CardTabPageBinding  {
  public final CardTabPage rootView;

  /**
   * The page is both root and the whole binding; no child views are held.
   */
  public CardTabPageBinding(CardTabPage rootView) {
    this.rootView = rootView;
  }

  public CardTabPage getRoot() {
    return rootView;
  }
}
