/*
 * Wraps the more-power intro screen as a two-argument function that can be invoked later with a
 * Composer. The event handler stored at construction is forwarded on every call.
 */
package app.cashflow.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroKt;

public final class IntroBindingLambda implements Function2 {
    public final UiEventHandler state;

    public IntroBindingLambda(UiEventHandler signal, int changedFlags) {
        this.state = signal;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The incoming changed value must be a non-null Integer but is otherwise ignored; the
        // flags passed on come from the constant 9.
        int i = RecomposeScopeImplKt.updateChangedFlags(9);
        IntroKt.GetMorePowerScreen(this.state, composer, i);
        return Unit.INSTANCE;
    }
}
