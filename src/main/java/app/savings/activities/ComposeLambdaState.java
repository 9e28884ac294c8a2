/*
 * Modifier, activity, callback and flags are fixed at construction. Each invoke recomputes the
 * flags and calls TransactionRow with them, then returns Unit.INSTANCE.
 */
package app.savings.activities;

import activity.UserActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes TransactionRow with the captured modifier, activity and onDone callback; composerArg must be a
 * Composer.
 */
public final class ComposeLambdaState implements Function2 {
    public final Modifier.Companion modifier;
    public final UserActivity state;
    public final Function0 onDone;
    public final int flags;

    public ComposeLambdaState(Modifier.Companion modifier, UserActivity state, Function0 onDone, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR with 1 sets the lowest bit before updateChangedFlags; for example stored 0 becomes 1,
        // and stored 3 stays 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The trailing 0 is a fixed argument on every call, separate from the computed flags.
        SavingsActivityComposablesKt.TransactionRow(modifier, state, onDone, (Composer) composerArg, flags, 0);
        return Unit.INSTANCE;
    }
}
