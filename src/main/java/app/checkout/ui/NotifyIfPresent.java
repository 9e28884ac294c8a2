/*
 * No-argument callback that passes a banner action and a tracking event to a Function2, and does
 * nothing when there is no action.
 */
package app.checkout.ui;

import app.account.metadata.SavingUpsellBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotifyIfPresent implements Function0 {
    public final SavingUpsellBanner stateHolder;
    public final Function2 callback;
    public final SavingUpsellBanner requestHolder;

    public NotifyIfPresent(SavingUpsellBanner savingUpsellBanner, Function2 function2, SavingUpsellBanner savingUpsellBanner2) {
        this.stateHolder = savingUpsellBanner;
        this.callback = function2;
        this.requestHolder = savingUpsellBanner2;
    }

    @Override
    public final Object invoke() {
        // The action comes from stateHolder and the tracking event from requestHolder, two banners
        // passed in separately.
        SavingUpsellBanner.BannerAction bannerAction = this.stateHolder.getAction();
        // A null action skips the callback entirely; Unit is returned either way.
        if (bannerAction != null) {
            this.callback.invoke(bannerAction, this.requestHolder.getTrackingEvent());
        }
        return Unit.INSTANCE;
    }
}
