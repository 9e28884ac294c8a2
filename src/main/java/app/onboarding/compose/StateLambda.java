/*
 * Function of a composer and a changed value that draws OnboardingComposables.IconWithCopy from a
 * captured int and copy factory.
 */
package app.onboarding.compose;

import app.copy.render.CopySpanFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateLambda implements Function2 {
    public final int flags;
    public final CopySpanFactory state;

    public StateLambda(int value, CopySpanFactory state, int changed) {
        // The first constructor argument is kept as flags and later passed as IconWithCopy's first
        // parameter; the third argument is dropped.
        this.flags = value;
        this.state = state;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Change flags always come from the constant 1, not from the changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        OnboardingComposables.IconWithCopy(
                this.flags,
                this.state,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
