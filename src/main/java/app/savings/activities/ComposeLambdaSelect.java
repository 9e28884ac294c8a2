/*
 * Function2 that calls BackButton with the captured handler. Invoke casts its first argument to
 * Composer, which throws ClassCastException for anything else, and returns Unit.INSTANCE.
 */
package app.savings.activities;

import androidx.compose.runtime.Composer;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaSelect implements Function2 {
    public final UiEventHandler onSelect;
    public final int flags;

    public ComposeLambdaSelect(UiEventHandler onSelect, int flags) {
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR with 1 sets the lowest bit; for example stored 4 becomes 5 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SavingsActivityComposablesKt.BackButton(onSelect, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
