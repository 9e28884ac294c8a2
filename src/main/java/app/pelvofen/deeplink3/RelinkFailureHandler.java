/*
 * Failure callback for bank relinking: it logs the failure reason to the page's success-rate
 * monitor, then sends the page to the relink flow with that reason.
 */
package app.pelvofen.deeplink3;

import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage;
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelinkFailureHandler implements Function1 {
    public final ManageSpendingAccountDeepLinkPage page;

    public RelinkFailureHandler(ManageSpendingAccountDeepLinkPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object reasonArg) {
        CompleteAccountRelinkingResponse.FailureReason failureReason = (CompleteAccountRelinkingResponse.FailureReason) reasonArg;
        // String.valueOf turns a null reason into the text "null", so this logging call does not
        // throw on a missing reason.
        this.page.getSuccessRateMonitoringUseCase().logError(null, "manage_spending_account", "bank_relink", String.valueOf(failureReason), null, "relink_failure");
        this.page.navigateToRelink(true, false, failureReason);
        return Unit.INSTANCE;
    }
}
