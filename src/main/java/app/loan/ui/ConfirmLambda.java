/*
 * Captures a confirm callback and a flags word, and on invoke calls
 * SwipeAndDecideSections.RetryErrorSection with them and the Composer it was given.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SwipeAndDecideSections.RetryErrorSection with the captured arguments.
 */
public final class ConfirmLambda implements Function2 {
    public final Function0 onConfirm;
    public final int flags;

    public ConfirmLambda(Function0 onConfirm, int flags) {
        this.flags = flags;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before the runtime adjusts the flags, so captured flags 4 become 5.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SwipeAndDecideSections.RetryErrorSection(this.onConfirm, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
