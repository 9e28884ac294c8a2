/*
 * Compose lambda that draws ValuePropScreenKt.renderPageState from the stored ValuePropState and
 * event handler.
 */
package app.savings.welcome;

import com.eldarix.savings.v2.implementation.onboarding.ui.ValuePropScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.savings.state.ValuePropState;

import events.UiEventHandler;

public final class OnboardingStepLambda implements Function2 {
    public final ValuePropState step;
    public final UiEventHandler callbacks;

    public OnboardingStepLambda(ValuePropState step, UiEventHandler callbacks, int changed) {
        this.step = step;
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
        ValuePropScreenKt.renderPageState(step, callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
