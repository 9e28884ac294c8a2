/*
 * Function2 that redraws TransactionDescription for the captured UserActivity. Invoke casts its
 * first argument to Composer and passes the flags computed from the stored value.
 */
package app.savings.activities;

import activity.UserActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaFlags implements Function2 {
    public final UserActivity state;
    public final int flags;

    public ComposeLambdaFlags(UserActivity state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR with 1 sets the lowest bit before updateChangedFlags; for example stored 6 becomes 7,
        // and stored 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SavingsActivityComposablesKt.TransactionDescription(state, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
