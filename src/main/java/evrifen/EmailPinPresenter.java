/*
 * Callback that reports the pay-now limit progress state. Invoking it reads the captured limits
 * state, takes the progress value from whichever of the two known variants it is, and hands that
 * string to the result callback.
 */
package evrifen;

import app.limits3.LimitsPageState2.ProgressiveLimitsState;
import app.limits3.LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitNotReached;
import app.limits3.LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitReached;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmailPinPresenter implements Function0 {
    public final ProgressiveLimitsState $state;
    public final Function1<? super String, Unit> $onResult;

    public EmailPinPresenter(ProgressiveLimitsState progressiveLimitsState, Function1<? super String, Unit> onResult) {
        this.$state = progressiveLimitsState;
        this.$onResult = onResult;
    }

    @Override
    public final Object invoke() {
        ProgressiveLimitsState progressiveLimitsState = this.$state;
        String progressState;
        if (progressiveLimitsState instanceof ProgressiveLimitsMaxLimitReached) {
            progressState = ((ProgressiveLimitsMaxLimitReached) progressiveLimitsState).getPaynowLimitProgressState();
        } else {
            // Any other state, including null, throws NoWhenBranchMatchedException before the
            // callback runs.
            if (!(progressiveLimitsState instanceof ProgressiveLimitsMaxLimitNotReached)) {
                throw new NoWhenBranchMatchedException();
            }
            progressState = ((ProgressiveLimitsMaxLimitNotReached) progressiveLimitsState).getPaynowLimitProgressState();
        }
        // Returns Unit after the callback, so callers of this Function0 get no value back.
        this.$onResult.invoke(progressState);
        return Unit.INSTANCE;
    }
}
