/*
 * Inflates the VCN page layout, whose root is the CardTabVcnPage itself, and can attach that root
 * to the parent.
 */
package app.cardtab.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cardtab.CardTabLayouts;

import com.eldarix.card.implementation.cardtabvcn.CardTabVcnPage;

import java.util.Objects;

/**
 * View binding for the card tab VCN page, whose root view is the page itself.
 */
public final class CardTabVcnPageBinding  {
  public final CardTabVcnPage rootView;

  public final CardTabVcnPage page;

  public CardTabVcnPageBinding(CardTabVcnPage rootView, CardTabVcnPage page) {
    this.rootView = rootView;
    this.page = page;
  }

  public static CardTabVcnPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches manually, so root is always the inflated
    // page and not the parent.
    View root = inflater.inflate(CardTabLayouts.card_tab_vcn_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    CardTabVcnPage page = (CardTabVcnPage) root;
    // Both fields receive the same page object, because the layout root is the page.
    return new CardTabVcnPageBinding(page, page);
  }

  public CardTabVcnPage getRoot() {
    return rootView;
  }
}
