/*
 * Click listener that makes the merchant offers page navigate back through the flow host utility;
 * the clicked view is ignored, so the same listener works on any view.
 */
package app.merchant.offers;

import app.ui.FlowHost;

import android.view.View;

import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPage;

import navigation3.NavigationMode;

public final class GoBackClickListener implements View.OnClickListener {
  public final MerchantDetailsOffersPage page;

  public GoBackClickListener(MerchantDetailsOffersPage merchantDetailsOffersPage) {
    this.page = merchantDetailsOffersPage;
  }

  @Override
  public final void onClick(final View view) {
    final int v = MerchantDetailsOffersPage.VERSION;
    // The page itself is passed as the navigating host, with null as the second argument and
    // GO_BACK as the mode.
    FlowHost.FlowHostUtil.navigateWithUpdate(this.page, null, NavigationMode.GO_BACK);
  }
}
