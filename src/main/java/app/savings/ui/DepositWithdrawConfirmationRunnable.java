/*
 * Zero-argument function whose behaviour depends on kind. With kind 0, it treats target as a
 * three-argument callback and reports a DECLINED state with two nulls. With any other kind, it
 * treats target as a DepositWithdrawConfirmationPageContainer. It records a close-click analytics
 * event chosen by the page's flow type, then closes the flow through the page's navigation using
 * the page's context.
 */
package app.savings.ui;

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawConfirmationPageContainer;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import analytics.AnalyticsTracker;

import app.savings.depositwithdraw.SavingsFlowType;
import app.savings9.SavingsEvents;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DepositWithdrawConfirmationRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public DepositWithdrawConfirmationRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        DepositWithdrawConfirmationPageContainer page;
        switch (this.kind) {
            // target must be a Function3 here, and its second and third arguments are always null.
            case 0:
                ((Function3) this.target).invoke(SuperAppUiEvent.MileZaSeen.MileZaState.DECLINED, null, null);
                return Unit.INSTANCE;
            default:
                // Tracks the close click for the current flow, then closes it
                page = (DepositWithdrawConfirmationPageContainer) this.target;
                SavingsFlowType flowType = DepositWithdrawConfirmationPageContainer.pathOf(page).getDepositWithdrawFlow();
                // Only DEPOSIT and TRANSFER_OUT are tracked. Any other flow type throws
                // NoWhenBranchMatchedException, so the flow is never closed in that case.
                switch (flowType) {
                    case DEPOSIT:
                        AnalyticsTracker.TrackerDefaults.trackElementInteractionDefault(page.getTrackingGateway(), SavingsEvents.INSTANCE.getSavingsAddMoneyDepositConfirmationPageClose(), SavingsEvents.INSTANCE.getSavingsAddMoneyDepositConfirmedPage(), com.eldarix.mobile.analytics.events.chrono.UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, 1020);
                        break;
                    case TRANSFER_OUT:
                        AnalyticsTracker.TrackerDefaults.trackElementInteractionDefault(page.getTrackingGateway(), SavingsEvents.INSTANCE.getSavingsTransferOutConfirmationPageClose(), SavingsEvents.INSTANCE.getSavingsTransferOutConfirmedPage(), com.eldarix.mobile.analytics.events.chrono.UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, 1020);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Close runs only after a tracking call has returned, so the event is sent before
                // navigation closes the flow.
                page.getFlowNavigation().close(page.getContext());
                return Unit.INSTANCE;
        }
    }
}
