/*
 * Turns one of two click handlers into a no-argument Kotlin function, with kind choosing the
 * handler. Kind 0 passes the stored argument as a Cta to a stored Function1. Any other kind treats
 * the callback as a MerchantDetailsPage and sends the stored ShopActionItem's action, tracking
 * data and V3 tracker to that page's presenter, with true as the third argument.
 */
package app.checkout.ui;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.HomeContent.Cta;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object argument;

    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.callback = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke((Cta) this.argument);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so callback and argument must then be a
            // MerchantDetailsPage and a ShopActionItem, or the casts throw ClassCastException.
            default:
                MerchantDetailsPage merchantDetailsPage = (MerchantDetailsPage) this.callback;
                ShopActionItem shopActionItem = (ShopActionItem) this.argument;
                MerchantDetailsPage.presenterOf(merchantDetailsPage).onActionClicked(shopActionItem.getAction(), shopActionItem.getTrackingData(), true, shopActionItem.getTrackerV3());
                return Unit.INSTANCE;
        }
    }
}
