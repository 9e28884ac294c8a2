/*
 * Wraps a single navigation-confirmation bottom sheet as its root view, stored once by the
 * constructor; it exposes no child views.
 */
package app.binding2;

import androidx.annotation.NonNull;

import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheet;

public final class PostPurchaseNavConfirmationBinding {
  @NonNull
  public final BrowserPostPurchasePromotionNavigationConfirmationBottomSheet rootView;

  public PostPurchaseNavConfirmationBinding(
      @NonNull BrowserPostPurchasePromotionNavigationConfirmationBottomSheet rootView
     ) {
    this.rootView = rootView;
  }

}
