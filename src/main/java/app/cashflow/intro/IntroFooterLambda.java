/*
 * Wraps the link-account button as a two-argument function invoked with a Composer. Each call
 * forwards the event handler captured at construction.
 */
package app.cashflow.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroKt;

public final class IntroFooterLambda implements Function2 {
    public final UiEventHandler state;

    public IntroFooterLambda(UiEventHandler signal, int changedFlags) {
        this.state = signal;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();

        // The flags come from the constant 9, not from the changed argument, which is only cast to
        // Integer.
        IntroKt.LinkAccountButton(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(9));

        return Unit.INSTANCE;
    }
}
