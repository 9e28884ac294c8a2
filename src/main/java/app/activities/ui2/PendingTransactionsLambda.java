/*
 * Variant 0 runs the wrapped Function0 and returns Unit. Any other variant casts target to the
 * recent pending transactions page and returns the result of its createPresenter. A target that
 * does not match the variant throws ClassCastException.
 */
package app.activities.ui2;

import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingTransactionsLambda implements Function0 {
    public final int variant;
    public final Object target;

    public PendingTransactionsLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.variant == 0) {
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
        }
        return ((RecentPendingTransactionsPage) this.target).createPresenter();
    }
}
