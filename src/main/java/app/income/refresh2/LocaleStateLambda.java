/*
 * Stores a locale, a modifier and an InputState for the income input field, and calls
 * renderIncomeInput with them when given a composer. The changed value given to the constructor is
 * not kept, and the flags passed to invoke are unboxed and then discarded.
 */
package app.income.refresh2;

import java.util.Locale;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LocaleStateLambda implements Function2 {
    public final Locale locale;
    public final Modifier modifier;
    /**
     * The InputState is passed on by reference, so text written through it is what other holders
     * of the same instance read.
     */
    public final InputState state;

    public LocaleStateLambda(Locale locale, Modifier modifier, InputState inputState, int changed) {
        this.locale = locale;
        this.modifier = modifier;
        this.state = inputState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // updateChangedFlags always receives the constant 385, regardless of the flags given to the
        // constructor or invoke.
        IncomeRefreshScreen.renderIncomeInput(this.locale, this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
