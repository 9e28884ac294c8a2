/*
 * Runs one of four deferred behaviours by kind. Kind 0 sends a shop action item to the merchant
 * details presenter. Kind 1 builds a checkout envelope presenter from the path on the context's
 * back stack. Kind 2 reports a user activity click, and any other kind reports a transfer item
 * click. Only kind 1 returns a created object; the others return Unit.
 */
package app.merchant;

import android.content.Context;

import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePage;
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePath;
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesEvent;

import activity.UserActivity;
import text.TextJoiner;
import app.pelsario.TransferItem;
import telmetec.PelsaRioViewModel;
import events.UiEventHandler;
import navigation3.BackstackKeys;
import paths.PageOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MerchantDetailsTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MerchantDetailsTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                MerchantDetailsPresenter presenter = ((MerchantDetailsPage) target).getPresenter$central();
                ShopActionItem shopActionItem = (ShopActionItem) payload;
                // Unlike the bottom sheet actions, no dialog is dismissed after handling.
                presenter.handleAction(shopActionItem.getAction(), shopActionItem.getTrackingData(), true, shopActionItem.getTrackerV3());
                return Unit.INSTANCE;
            case 1:
                PageOptions pageOptions = BackstackKeys.getKey2((Context) target);
                // A null path also fails the instanceof check, so any path that is not a
                // CheckoutEnvelopePath throws IllegalArgumentException naming it.
                if (!(pageOptions instanceof CheckoutEnvelopePath)) {
                    throw new IllegalArgumentException(TextJoiner.concat("Unexpected path ", pageOptions));
                }
                // The created presenter is the return value, so a caller of kind 1 must use the
                // result instead of ignoring it as Unit.
                return ((CheckoutEnvelopePage) payload).getPresenterFactory().create(((CheckoutEnvelopePath) pageOptions).getCheckoutEnvelopeData());
            case 2:
                ((UiEventHandler) target).onEvent(new AllActivitiesEvent.UserActivityClicked((UserActivity) payload));
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2, including negative values, lands here, and the
            // target must be a UiEventHandler.
            default:
                ((UiEventHandler) target).onEvent(new PelsaRioViewModel.Event.TransferItemClicked((TransferItem) payload));
                return Unit.INSTANCE;
        }
    }
}
