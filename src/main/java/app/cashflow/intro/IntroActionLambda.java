/*
 * Adapts one composable call into a two-argument function. Each invoke casts its first argument to
 * a Composer and renders the intro-with-loading content, using the event handler and the back and
 * next booleans captured at construction.
 */
package app.cashflow.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroKt;

public final class IntroActionLambda implements Function2 {
    public final boolean showBack;
    public final boolean showNext;
    public final UiEventHandler state;

    public IntroActionLambda(UiEventHandler signal, boolean showBack, boolean showNext, int changedFlags) {
        this.state = signal;
        this.showBack = showBack;
        this.showNext = showNext;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();

        // Recompose flags are always derived from the fixed value 9, not from the incoming changed
        // argument. That argument is only cast to Integer, so a non-Integer fails with
        // ClassCastException and a null fails with NullPointerException.
        int i = RecomposeScopeImplKt.updateChangedFlags(9);

        IntroKt.IntroWithLoading(this.state, this.showBack, this.showNext, composer, i);

        return Unit.INSTANCE;
    }
}
