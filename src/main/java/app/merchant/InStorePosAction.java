/*
 * A deferred handler that logs a physical-card "no" click and then passes the captured action to
 * the presenter's landing page handling.
 */
package app.merchant;

import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;
import com.eldarix.shopping.network.api.anywhere.Action;

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InStorePosAction implements Function0<Unit> {
    public final MerchantDetailsPresenter presenter;
    public final Action.ActionInStorePos inStorePos;
    public final Action action;

    public InStorePosAction(MerchantDetailsPresenter merchantDetailsPresenter, Action.ActionInStorePos actionInStorePos, Action action) {
        this.presenter = merchantDetailsPresenter;
        this.inStorePos = actionInStorePos;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MerchantDetailsPresenter merchantDetailsPresenter = this.presenter;
        // Tracking runs first, so the event is recorded even if the landing page step throws.
        // Every optional tracking argument is null.
        merchantDetailsPresenter.getTrackingGateway().trackEvent("physical_card_ask_no", null, UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, null, null);
        // The static handler receives two URLs: the landing URL from the in-store POS data and the
        // merchant landing URL the presenter currently holds.
        MerchantDetailsPresenter.handleLandingPageAction(merchantDetailsPresenter, this.action, this.inStorePos.getData().getMerchantLandingUrl(), merchantDetailsPresenter.getMerchantLandingUrl());
        return Unit.INSTANCE;
    }
}
