/*
 * Zero-argument callback routing by kind: 0 sends CardDisclosureClick to an intro view model, 1
 * restarts the flow hosted by a legal page, and any other kind reports
 * EligiblePurchaseDialogDismissed to a UiEventHandler.
 */
package app.onboarding.compose;

import app.loans.events.CardDetailEvent;
import app.ui.FlowHost;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;
import com.eldarix.settings.apprefresh.LegalPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class LegalPageLambda implements Function0 {
    public final int kind;
    public final Object page;

    public LegalPageLambda(Object page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Object invoke() {
        // The page must be of the type its kind casts to; otherwise a ClassCastException is
        // thrown.
        switch (kind) {
            case 0:
                OnboardingIntroViewModel.OnboardingIntroEvent.CardDisclosureClick event =
                        OnboardingIntroViewModel.OnboardingIntroEvent.CardDisclosureClick.INSTANCE;
                ((OnboardingIntroViewModel) page)
                        .sendEvent(event);
                return Unit.INSTANCE;

            case 1:
                LegalPage p2 = (LegalPage) page;
                // Calling getClass throws NullPointerException when the page is null, before
                // restartFlow is reached.
                p2.getClass();
                FlowHost.FlowHostUtil.restartFlow(p2);
                return Unit.INSTANCE;

            default:
                CardDetailEvent.EligiblePurchaseDialogDismissed event2 =
                        CardDetailEvent.EligiblePurchaseDialogDismissed.INSTANCE;
                ((UiEventHandler) page).handleEvent(event2);
                return Unit.INSTANCE;
        }
    }
}
