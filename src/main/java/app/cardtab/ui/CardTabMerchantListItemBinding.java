/*
 * Inflates the merchant list item layout and wraps its ConstraintLayout root and its Compose host
 * in one object. A missing Compose host fails fast with a readable error.
 */
package app.cardtab.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cardtab.CardTabIds;
import app.cardtab.CardTabLayouts;
import views.ViewFinder;

/**
 * View binding for the card tab merchant list item layout.
 */
public final class CardTabMerchantListItemBinding  {
  /** The root view of the item. */
  public final ConstraintLayout root;

  /** Compose host for the merchants module. */
  public final ComposeView composeView;

  public CardTabMerchantListItemBinding(
      ConstraintLayout root,
      ComposeView composeView
  ) {
    this.root = root;
    this.composeView = composeView;
  }

  public static CardTabMerchantListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with false lets the inflater use the parent's layout params but leaves
    // attaching to the caller.
    View view = inflater.inflate(CardTabLayouts.card_tab_merchant_list_item, parent, false);
    int id = CardTabIds.merchantsModule;
    // A null result survives the cast and is caught by the check below.
    ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(id, view);
    if (composeView == null) {
      // The resource name makes the error message show the id's name and not only its number.
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    // This assumes the layout root is a ConstraintLayout; any other root throws
    // ClassCastException.
    ConstraintLayout constraintLayout = (ConstraintLayout) view;
    return new CardTabMerchantListItemBinding(constraintLayout, composeView);
  }
}
