package app.pelvofen.deeplink3;

import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage;
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelinkFailureHandler implements Function1 {
    public final ManageSpendingAccountDeepLinkPage this$0;

    public RelinkFailureHandler(ManageSpendingAccountDeepLinkPage manageSpendingAccountDeepLinkPage) {
        this.this$0 = manageSpendingAccountDeepLinkPage;
    }

    @Override
    public final Object invoke(Object reasonArg) {
        // Any argument that is not a FailureReason throws ClassCastException here.
        CompleteAccountRelinkingResponse.FailureReason failureReason = (CompleteAccountRelinkingResponse.FailureReason) reasonArg;
        // The failure is recorded before navigation, so it is counted even if navigateToRelink
        // throws.
        this.this$0.getSuccessRateMonitoringUseCase().logError(null, "manage_spending_account", "bank_relink", String.valueOf(failureReason), null, "relink_failure");
        this.this$0.navigateToRelink(true, false, failureReason);
        return Unit.INSTANCE;
    }
}
