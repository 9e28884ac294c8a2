/*
 * Compose lambda that draws ValuePropScreenKt.renderGetStartedButton for the stored SymeDorCTA and
 * event handler.
 */
package app.savings.welcome;

import com.eldarix.savings.v2.implementation.onboarding.ui.ValuePropScreenKt;
import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

public final class SymeDorLambda implements Function2 {
    public final SymeDorCTA action;
    public final UiEventHandler callbacks;

    public SymeDorLambda(SymeDorCTA action, UiEventHandler callbacks, int changed) {
        this.action = action;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The incoming changed value must be a non-null Integer, since the getClass call above
        // throws on null; the flags passed on are always derived from the constant 65, whatever
        // the constructor received.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        ValuePropScreenKt.renderGetStartedButton(action, callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
