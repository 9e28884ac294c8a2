/*
 * Applies a five-part backup account result to a CardTabPresenter. It can start a bank relink on
 * the presenter's CardPage and, when an outcome is present, pop back and report a failure. It
 * follows CardFlowCallback's first two checks but binds different relink callbacks, uses a
 * different toast and has no limits or upsell steps.
 */
package app.card;

import app.callbacks3.DirectDepositFlowLambda;
import app.checkout.loan.DispatchFunction0;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class CardStateCallback implements Function5 {

    public final CardTabPresenter f$0;

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke((Boolean)p1, (Boolean)p2, (String)p3, (String)p4, (Boolean)p5);
    }

    public final Unit invoke(java.lang.Boolean showRelink, java.lang.Boolean relinkFlag, String relinkTitle, String relinkMessage, java.lang.Boolean backupSucceeded) {
        CardTabPresenter this$0 = this.f$0;
        // A null or false showRelink skips the relink; a null relinkFlag is passed as true.
        if (showRelink != null && showRelink.booleanValue()) {
            ((CardPage) this$0.getLoadingState())
                    .relinkBankAccount(new FlowCallback(this$0, 0),
                            new CentralCallback(this$0, 0),
                            new DispatchFunction0(this$0, 2),
                            new DirectDepositFlowLambda(this$0, 1),
                            relinkFlag != null ? relinkFlag.booleanValue() : true,
                            relinkTitle,
                            relinkMessage);
        }
        if (backupSucceeded != null) {
            boolean succeeded = backupSucceeded.booleanValue();
            ((CardPage) this$0.getLoadingState()).navigateBack();
            // Boolean.TRUE goes back silently; only false adds the toast.
            if (!succeeded) {
                ((CardPage) this$0.getLoadingState()).showToast("Backup account failed");
            }
        }
        return Unit.INSTANCE;
    }

    public CardStateCallback(CardTabPresenter cardTabPresenter) {
        this.f$0 = cardTabPresenter;
    }
}
