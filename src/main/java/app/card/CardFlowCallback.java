/*
 * Applies a seven-part card flow result to a CardTabPresenter. Each flag becomes a call on the
 * presenter's loading state, which every branch casts to CardPage. The four checks are independent
 * and run in a fixed order, so one call can start a bank relink, pop back, open limits details and
 * show the upsell item together. A null flag counts as false, except relinkFlag, which counts as
 * true.
 */
package app.card;

import app.activities.ui2.SavingsActionCallback;
import app.filters.DispatchLambda;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import navigation3.NavigationMode;

public final class CardFlowCallback implements Function7 {

    public final CardTabPresenter f$0;

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Erased entry point: it casts each argument first, so a wrong type throws
        // ClassCastException before any step runs.
        return invoke((Boolean)p1, (Boolean)p2, (String)p3, (String)p4, (Boolean)p5, (Boolean)p6, (Boolean)p7);
    }

    public final Unit invoke(java.lang.Boolean showRelink, java.lang.Boolean relinkFlag, String relinkTitle, String relinkMessage, java.lang.Boolean backupSucceeded, java.lang.Boolean openLimits, java.lang.Boolean openTaaUpsell) {
        CardTabPresenter this$0 = this.f$0;
        // The four relink callbacks are built fresh on each call, and each is bound to the
        // presenter.
        if (showRelink != null && showRelink.booleanValue()) {
            ((CardPage) this$0.getLoadingState())
                    .relinkBankAccount(new DispatchLambda(this$0, 1),
                            new SavingsActionCallback(this$0, 1),
                            new DepositWithdrawFormPresenter(this$0, 0),
                            new ReportFailureFunction(this$0),
                            relinkFlag != null ? relinkFlag.booleanValue() : true,
                            relinkTitle,
                            relinkMessage);
        }
        if (backupSucceeded != null) {
            boolean succeeded = backupSucceeded.booleanValue();
            ((CardPage) this$0.getLoadingState()).navigateBack();
            // Any non-null outcome pops back first; only false adds the failure toast, so
            // Boolean.TRUE goes back silently.
            if (!succeeded) {
                ((CardPage) this$0.getLoadingState()).showToast("Bank relinking failed");
            }
        }
        if (openLimits != null && openLimits.booleanValue()) {
            ((CardPage) this$0.getLoadingState()).openLimitsDetails();
        }
        if (openTaaUpsell != null && openTaaUpsell.booleanValue()) {
            ((CardPage) this$0.getLoadingState()).showItem(this$0.getGuaranteeSource().createPath(), NavigationMode.REPLACE_CURRENT);
        }
        return Unit.INSTANCE;
    }

    public CardFlowCallback(CardTabPresenter cardTabPresenter) {
        this.f$0 = cardTabPresenter;
    }
}
