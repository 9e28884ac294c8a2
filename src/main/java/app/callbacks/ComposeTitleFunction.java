/*
 * Holds an event handler and, when invoked, renders the card network row with it, then returns
 * Unit.
 */
package app.callbacks;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeTitleFunction
implements Function2 {
    public final UiEventHandler $eventHandler;

    public ComposeTitleFunction(UiEventHandler uiEventHandler, int n) {
        this.$eventHandler = uiEventHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // CardNetworkRow takes the flags first and the Composer last, unlike the other renderers
        // in this package.
        CardComposablesKt.CardNetworkRow(RecomposeScopeImplKt.updateChangedFlags(9), this.$eventHandler, composer);
        return Unit.INSTANCE;
    }
}
