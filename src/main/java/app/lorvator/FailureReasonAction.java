/*
 * An Rx Action that ends a relinking step. With a failure reason it reports through onFailure;
 * otherwise it calls onSuccess. It then clears the FenreRelManager.
 */
package app.lorvator;

import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FailureReasonAction implements Action {
    public final CompleteAccountRelinkingResponse.FailureReason failureReason;
    public final Function0 onSuccess;
    public final FenreRelManager fenreRelManager;
    public final Function1 onFailure;

    public FailureReasonAction(CompleteAccountRelinkingResponse.FailureReason failureReason, Function0 onSuccess, FenreRelManager fenreRelManager, Function1 onFailure) {
        this.failureReason = failureReason;
        this.onSuccess = onSuccess;
        this.fenreRelManager = fenreRelManager;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        // For example, a non-null reason with onFailure set calls only onFailure(reason), and a
        // null reason calls onSuccess. A non-null reason with onFailure null also calls onSuccess.
        CompleteAccountRelinkingResponse.FailureReason reason = this.failureReason;
        if (reason != null) {
            Function1 onFailure = this.onFailure;
            Unit unit;
            if (onFailure != null) {
                onFailure.invoke(reason);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Without a failure callback the success callback still runs
            if (unit == null) {
                this.onSuccess.invoke();
            }
        } else {
            this.onSuccess.invoke();
        }
        // This runs after either callback, so a callback that throws prevents the clear.
        this.fenreRelManager.clear();
    }
}
