/*
 * Captures an enabled flag, a SplitEligibilityState, a click callback, a change callback and the
 * caller's flags, and replays them into SplitEligibilityBottomSheet when invoked with a composer.
 */
package app.compose.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateClickContent implements Function2 {

    public final boolean enabled;

    public final SplitEligibilityState state;

    public final Function0 onClick;

    public final Function1 onChange;

    /**
     * OR-ed with 1 before updateChangedFlags, so a stored 2 becomes 3.
     */
    public final int changedFlags;

    public StateClickContent(boolean enabled, SplitEligibilityState splitEligibilityState, Function0 function0, Function1 function1, int changedFlags) {
        this.enabled = enabled;
        this.state = splitEligibilityState;
        this.onClick = function0;
        this.onChange = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * The incoming flags must be an Integer or the cast throws; otherwise they have no effect.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        SplitEligibilityKt.SplitEligibilityBottomSheet(this.enabled, this.state, this.onClick, this.onChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
