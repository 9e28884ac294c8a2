/*
 * Pairs a target object with a kind so that one Function0 class can serve two callers; what type
 * the target must have depends on kind, and a mismatched pair fails with ClassCastException inside
 * invoke. The view-binding branch looks up six children of the offers page in a fixed order, stops
 * at the first missing one and reports it by resource name. Only the back button, deal text and
 * list views, plus the page itself, are handed to the binding; the header, nav bar and offer
 * message are only checked for presence.
 */
package app.merchant.offers;

import app.resources3.ViewIds;

import viewbindings.OffersPageBinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

public final class OffersPageInvoker implements Function0 {
  public final int kind;
  public final Object target;

  public OffersPageInvoker(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    Object obj = this.target;
    // kind 0 binds the offers page views; any other kind runs the wrapped callback
    switch (kind) {
      case 0:
        MerchantDetailsOffersPage merchantDetailsOffersPage = (MerchantDetailsOffersPage) obj;
        int v = MerchantDetailsOffersPage.VERSION;
        // id is reassigned before each lookup so that, when a lookup fails, it still names the
        // view that was missing.
        int id = ViewIds.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(merchantDetailsOffersPage, id);
        if (imageView != null) {
          id = ViewIds.dealText;
          TextView textView = (TextView) ViewBindings.findChildViewById(merchantDetailsOffersPage, id);
          if (textView != null) {
            id = ViewIds.iaDynamicSectionsHeader;
            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(merchantDetailsOffersPage, id)) != null) {
              id = ViewIds.merchantDetailsOffersNav;
              if (((AppBarLayout) ViewBindings.findChildViewById(merchantDetailsOffersPage, id)) != null) {
                id = ViewIds.merchantOffers;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(merchantDetailsOffersPage, id);
                if (recyclerView != null) {
                  id = ViewIds.offerMessage;
                  if (((TextView) ViewBindings.findChildViewById(merchantDetailsOffersPage, id)) != null) {
                    // The page is passed both as the root and again as a later argument to the
                    // binding.
                    return new OffersPageBinding(merchantDetailsOffersPage, imageView, textView, merchantDetailsOffersPage, recyclerView);
                  }
                }
              }
            }
          }
        }
        // Reached only when a lookup returned null; for example, if the deal text is missing, id
        // still equals ViewIds.dealText and its resource name goes into the message.
        String resourceName = merchantDetailsOffersPage.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      default:
        ((Function0) obj).invoke();
        return Unit.INSTANCE;
    }
  }
}
