/*
 * Fits CardDetailsKt.ExpirationLabel into the (Composer, Integer) function form; the Integer is
 * unboxed and then dropped, so every invocation draws the label the same way.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds no state and draws ExpirationLabel with RecomposeScopeImplKt.updateChangedFlags(1) on every call.
 */
public final class NoParamLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A first argument that is not a Composer throws ClassCastException.
        CardDetailsKt.ExpirationLabel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
