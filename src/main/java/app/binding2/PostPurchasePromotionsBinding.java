/*
 * Wraps one promotions bottom sheet as its only field, the root view, set in the constructor; it
 * exposes no child views.
 */
package app.binding2;

import androidx.annotation.NonNull;

import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionsBottomSheet;

public final class PostPurchasePromotionsBinding {
  @NonNull
  public final BrowserPostPurchasePromotionsBottomSheet rootView;

  public PostPurchasePromotionsBinding(
      @NonNull BrowserPostPurchasePromotionsBottomSheet rootView
     ) {
    this.rootView = rootView;
  }

}
