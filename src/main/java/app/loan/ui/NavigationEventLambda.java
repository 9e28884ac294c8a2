/*
 * Sends one of three singleton events to a handler fixed at construction, picked by kind: two come
 * from HomeEvent and a back-navigation event comes from SyroRenEvent. Each call sends exactly one
 * event and returns Unit, and the same INSTANCE goes out on every call of a given kind.
 */
package app.loan.ui;

import app.card.HomeEvent;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenEvent;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the event chosen by {@code kind} to the handler.
 */
public final class NavigationEventLambda implements Function0 {
    /**
     * Kind 0 sends EligibilityPurchaseDialogDismissed and kind 1 sends LoanBannerCTAClick. Any
     * other value, including negatives, sends SyroRenEvent.NavigateBack.
     */
    public final int kind;
    /**
     * Shared by all three branches; no branch checks it for null, so a null handler throws
     * NullPointerException on invoke.
     */
    public final UiEventHandler dispatcher;

    public NavigationEventLambda(UiEventHandler uiEventHandler, int kind) {
        this.kind = kind;
        this.dispatcher = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeEvent.EligibilityPurchaseDialogDismissed eligibilityPurchaseDialogDismissed = HomeEvent.EligibilityPurchaseDialogDismissed.INSTANCE;
                this.dispatcher.handle(eligibilityPurchaseDialogDismissed);
                return Unit.INSTANCE;
            case 1:
                HomeEvent.LoanBannerCTAClick loanBannerCTAClick = HomeEvent.LoanBannerCTAClick.INSTANCE;
                this.dispatcher.handle(loanBannerCTAClick);
                return Unit.INSTANCE;
            default:
                SyroRenEvent.NavigateBack navigateBack = SyroRenEvent.NavigateBack.INSTANCE;
                this.dispatcher.handle(navigateBack);
                return Unit.INSTANCE;
        }
    }
}
