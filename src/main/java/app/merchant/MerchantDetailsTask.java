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

/**
 * One Function0 serves four callbacks, chosen by kind. Target and payload must match the types
 * each branch casts to, or invoke throws ClassCastException.
 */
public final class MerchantDetailsTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MerchantDetailsTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MerchantDetailsPresenter presenterOf = ((MerchantDetailsPage) obj2).getPresenter$central();
                ShopActionItem shopActionItem = (ShopActionItem) obj;
                presenterOf.handleAction(shopActionItem.getAction(), shopActionItem.getTrackingData(), true, shopActionItem.getTrackerV3());
                return Unit.INSTANCE;
            case 1:
                // Only a CheckoutEnvelopePath carries envelope data. Any other key for this
                // Context is rejected with IllegalArgumentException before the presenter is
                // created.
                PageOptions pageOptions = BackstackKeys.getKey2((Context) obj2);
                if (!(pageOptions instanceof CheckoutEnvelopePath)) {
                    throw new IllegalArgumentException(TextJoiner.concat("Unexpected path ", pageOptions));
                }
                return ((CheckoutEnvelopePage) obj).getPresenterFactory().create(((CheckoutEnvelopePath) pageOptions).getCheckoutEnvelopeData());
            case 2:
                ((UiEventHandler) obj2).onEvent(new AllActivitiesEvent.UserActivityClicked((UserActivity) obj));
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, so an out-of-range kind is handled as a
            // transfer item click.
            default:
                ((UiEventHandler) obj2).onEvent(new PelsaRioViewModel.Event.TransferItemClicked((TransferItem) obj));
                return Unit.INSTANCE;
        }
    }
}
