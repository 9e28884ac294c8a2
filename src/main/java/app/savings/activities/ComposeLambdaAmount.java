package app.savings.activities;

import androidx.compose.runtime.Composer;
import app.callbacks5.PageStateHolder;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls ActivityScreen with the captured item, handler and amount; composerArg must be a Composer, and the
 * last argument is always RecomposeScopeImplKt.updateChangedFlags(71).
 */
public final class ComposeLambdaAmount implements Function2 {
    public final PageStateHolder item;
    public final UiEventHandler onSelect;
    public final float amount;

    public ComposeLambdaAmount(PageStateHolder item, UiEventHandler onSelect, float amount, int flags) {
        this.item = item;
        this.onSelect = onSelect;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(71);
        SavingsActivityComposablesKt.ActivityScreen(item, onSelect, amount, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
