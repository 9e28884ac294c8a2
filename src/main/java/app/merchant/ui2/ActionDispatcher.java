/*
 * A no-argument callback that sends one fixed UI event to the stored handler, chosen by kind: 0
 * sends the merchant-details CtaClick event and every other value sends the card-management
 * ReportFraudClicked event.
 */
package app.merchant.ui2;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final UiEventHandler eventHandler;

    public ActionDispatcher(UiEventHandler uiEventHandler, int kind) {
        this.kind = kind;
        this.eventHandler = uiEventHandler;
    }

    @Override // Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so kind 1, -1 or 7 all fall through to the
        // ReportFraudClicked branch.
        switch (this.kind) {
            case 0:
                UiEventHandler uiEventHandler = this.eventHandler;
                MerchantDetailsCanadaUiEvent.CtaClick ctaClickEvent = MerchantDetailsCanadaUiEvent.CtaClick.INSTANCE;
                uiEventHandler.handle(ctaClickEvent);
                // Returns Unit so the object meets the Function0 contract without producing a
                // value.
                return Unit.INSTANCE;
            default:
                UiEventHandler uiEventHandler2 = this.eventHandler;
                CardManagementUiEvent.ReportFraudClicked reportFraudClicked = CardManagementUiEvent.ReportFraudClicked.INSTANCE;
                uiEventHandler2.handle(reportFraudClicked);
                return Unit.INSTANCE;
        }
    }
}
