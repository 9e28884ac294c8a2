/*
 * Holds a declined-data state, an event handler and a modifier, and each time a Composer invokes
 * it, renders DeclineV2Screen with them and returns Unit.
 */
package app.income.ui;

import androidx.compose.ui.Modifier;
import app.funding.ui.DeclinedDataHolder;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableLambda implements Function2 {
    public final DeclinedDataHolder state;
    public final UiEventHandler onEvent;
    public final Modifier modifier;

    public ExpandableLambda(DeclinedDataHolder declinedDataHolder, UiEventHandler uiEventHandler, Modifier modifier, int i) {
        this.state = declinedDataHolder;
        this.onEvent = uiEventHandler;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed flags are always the constant 71 run through updateChangedFlags, whatever
        // the caller passed, and the trailing argument is 0.
        DeclineV2ComposablesKt.DeclineV2Screen(this.state, this.onEvent, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(71), 0);
        return Unit.INSTANCE;
    }
}
