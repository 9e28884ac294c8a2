/*
 * Zero-argument callback that forwards one value to onAction, chosen by kind: a referral action, a
 * merchant item, or an impression event from dispute module tracking data. Each path returns Unit.
 */
package app.shop.merchant;

import app.feed.action.HomeSection;
import app.feed.action.MerchantUi;
import analytics.constants.AnalyticsEvent2;
import com.eldarix.loans.network.purchaseManagement.DisputeModuleData;
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;
import com.eldarix.shopping.network.response.ReferralAction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several callbacks share this class; kind picks which one runs.
public final class ReferralActionInvoker implements Function0 {
    public final int kind;

    public final Object data;

    public final Function1 onAction;

    /**
     * Dispute-module form. It fixes kind at 2, so invoke takes the impression path.
     */
    public ReferralActionInvoker(DisputeModuleData data, Function1 onAction) {
        this.kind = 2;
        this.data = data;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects ReferralSectionData and forwards its referral action.
                ReferralAction action = ((HomeSection.ReferralSectionData) this.data).getReferralData().getAction();
                this.onAction.invoke(action);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 forwards the stored MerchantUi as it is.
                this.onAction.invoke((MerchantUi) this.data);
                return Unit.INSTANCE;
            default:
                // Reports the first impression event of the dispute module, if any.
                TrackingV3 trackingV3 = ((DisputeModuleData) this.data).getTrackingV3();
                // A null tracking object, a null impression list or an empty list each end with no
                // callback. A list of three events reports only the first.
                if (trackingV3 != null) {
                    List<ImpressionTrackerEvent> impression = trackingV3.getImpression();
                    if (impression != null) {
                        ImpressionTrackerEvent impressionTrackerEvent = CollectionsKt.firstOrNull(impression);
                        if (impressionTrackerEvent != null) {
                            this.onAction.invoke(new AnalyticsEvent2.Impression(impressionTrackerEvent));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General form. Data must match the kind or invoke throws ClassCastException, and any kind
     * other than 0 or 1 takes the dispute path.
     */
    public ReferralActionInvoker(Function1 onAction, Object data, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.data = data;
    }
}
