/*
 * A deferred handler that sends a captured shop action item's action, tracking data and tracker to
 * the page's presenter, as MerchantDetailsTask kind 0 does.
 */
package app.merchant;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShopActionInvoker implements Function0 {
    public final ShopActionItem $item;
    public final MerchantDetailsPage this$0;

    public ShopActionInvoker(ShopActionItem shopActionItem, MerchantDetailsPage merchantDetailsPage) {
        this.this$0 = merchantDetailsPage;
        this.$item = shopActionItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The presenter is fetched when invoke runs, not at construction, so whichever presenter
        // the page holds at that time receives the action.
        MerchantDetailsPresenter presenterOf = this.this$0.getPresenter$central();
        ShopActionItem shopActionItem = this.$item;
        presenterOf.handleAction(shopActionItem.getAction(), shopActionItem.getTrackingData(), true, shopActionItem.getTrackerV3());
        return Unit.INSTANCE;
    }
}
