/*
 * No-argument callback that reports a banner's upsell type together with a tracking event, and
 * does nothing when the type is null.
 */
package app.checkout.ui;

import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerType;
import app.account.metadata.SavingUpsellBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotifyUpsellBanner implements Function0 {
    public final SavingUpsellBanner stateHolder;
    public final Function2 callback;
    public final SavingUpsellBanner requestHolder;

    public NotifyUpsellBanner(SavingUpsellBanner savingUpsellBanner, Function2 function2, SavingUpsellBanner savingUpsellBanner2) {
        this.stateHolder = savingUpsellBanner;
        this.callback = function2;
        this.requestHolder = savingUpsellBanner2;
    }

    @Override
    public final Object invoke() {
        // The type comes from stateHolder, while the tracking event comes from requestHolder, a
        // separately supplied banner.
        UpsellBannerType upsellBannerType = this.stateHolder.getUpsellBannerType();
        // When the type is null the callback is skipped, so the callback never receives a null
        // type.
        if (upsellBannerType != null) {
            this.callback.invoke(upsellBannerType, this.requestHolder.getTrackingEvent());
        }
        return Unit.INSTANCE;
    }
}
