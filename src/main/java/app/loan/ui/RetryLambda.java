/*
 * Captures a retry callback and a flags word, and replays
 * SwipeAndDecideSections.MibeRaErrorSection with them and the Composer passed to invoke.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SwipeAndDecideSections.MibeRaErrorSection with the captured arguments.
 */
public final class RetryLambda implements Function2 {
    public final Function0 onRetry;
    public final int flags;

    public RetryLambda(Function0 onRetry, int flags) {
        this.flags = flags;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before the adjustment, so captured flags 2 become 3.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SwipeAndDecideSections.MibeRaErrorSection(this.onRetry, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
