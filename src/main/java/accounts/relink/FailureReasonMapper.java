/*
 * Turns a relink failure reason into a paywall call. The reason from the account relinking
 * completion response is mapped to a verification block reason. The stored launcher then shows its
 * paywall with that reason, the stored host and the done callback. RelinkResultHandler hands an
 * instance of this class to the relink launch as its one-argument failure-reason callback.
 */
package accounts.relink;

import app.ui.FlowHost;

import affirm.state.VerificationBlockReason;

import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FailureReasonMapper implements Function1 {
    public final RelinkPaywallLauncher presenter;
    public final FlowHost host;
    public final Function0 onDone;

    public FailureReasonMapper(RelinkPaywallLauncher presenter, FlowHost host, Function0 onDone) {
        this.presenter = presenter;
        this.host = host;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object reasonObj) {
        CompleteAccountRelinkingResponse.FailureReason reason =
                (CompleteAccountRelinkingResponse.FailureReason) reasonObj;
        RelinkPaywallLauncher presenter = this.presenter;
        VerificationBlockReason blockReason;
        // A null reason is accepted and becomes a null block reason. Only the two listed reasons
        // map, and any other enum constant throws NoWhenBranchMatchedException before the paywall
        // is shown.
        if (reason != null) {
            presenter.getClass();
            switch (reason) {
                case identity_match:
                    blockReason = VerificationBlockReason.IDENTITY_MATCH;
                    break;
                case blocked_institution:
                    blockReason = VerificationBlockReason.BLOCKED_INSTITUTION;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            blockReason = null;
        }
        // This full overload passes true and false explicitly, unlike the no-argument callbacks,
        // which go through the default-argument helper.
        presenter.showPaywall(true, false, blockReason, host, onDone);
        return Unit.INSTANCE;
    }
}
