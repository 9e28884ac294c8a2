package app.merchant;

import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;
import com.eldarix.shopping.network.api.anywhere.Action;

import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Logs physical_card_ask_no, then runs the landing-page action through the presenter.
 */
public final class InStorePosAction implements Function0 {
    public final MerchantDetailsPresenter presenter;
    public final Action.ActionInStorePos inStorePos;
    public final Action action;

    public InStorePosAction(MerchantDetailsPresenter merchantDetailsPresenter, Action.ActionInStorePos actionInStorePos, Action action) {
        this.presenter = merchantDetailsPresenter;
        this.inStorePos = actionInStorePos;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MerchantDetailsPresenter merchantDetailsPresenter = this.presenter;
        // The event is logged before handleLandingPageAction runs.
        AnalyticsTracker.TrackerDefaults.trackEvent(merchantDetailsPresenter.trackingGateway, "physical_card_ask_no", null, null, null, null, null, null, null, null, 1022);
        // Passes both the action's own landing URL and the presenter's merchantLandingUrl.
        MerchantDetailsPresenter.handleLandingPageAction(merchantDetailsPresenter, this.action, this.inStorePos.getData().getMerchantLandingUrl(), merchantDetailsPresenter.merchantLandingUrl);
        return Unit.INSTANCE;
    }
}
