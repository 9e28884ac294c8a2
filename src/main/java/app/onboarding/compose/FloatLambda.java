/*
 * Function of a composer and a changed value that draws CardTabOnboardingKt.OnboardingHeader from
 * the captured fraction.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FloatLambda implements Function2 {
    public final float fraction;
    public final int flags;

    public FloatLambda(float value, int action, int onRetry) {
        this.fraction = value;
        this.flags = onRetry;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored flags go in as a separate last argument, after the change flags, which are
        // rebuilt from 1 each time and never mixed with them.
        CardTabOnboardingKt.OnboardingHeader(
                fraction,
                composer,
                changed,
                flags
        );
        return Unit.INSTANCE;
    }
}
