/*
 * Lets SavingsManagementScreen.ErrorSheet be called again with the click handler and change flags
 * captured at construction; invoke casts its first argument to Composer, ignores the second, and
 * returns Unit.
 */
package app.savings5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-invokes ErrorSheet with the captured arguments and updated change flags.
public final class ButtonLambda implements Function2 {
    public final Function0 $onClick;
    public final int $$changed;

    public ButtonLambda(Function0 onClick, int changed) {
        $onClick = onClick;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // OR-ing 1 sets bit 0, so captured flags of 6 reach updateChangedFlags as 7.
        SavingsManagementScreen.ErrorSheet($onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
