/*
 * Function of a composer and a changed value that passes the captured fraction, change callback
 * and pill state into CardTabOnboardingKt.MileZaHeader along with the composer it receives.
 */
package app.onboarding.compose;

import app.card.MileZaPillState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Recomposes MileZaHeader; the stored flags go in as a separate last argument, after the
 * change flags.
 */
public final class SliderLambda implements Function2 {
    public final float fraction;
    public final Function0 onChange;
    public final MileZaPillState state;
    public final int flags;

    public SliderLambda(float value, Function0 action, MileZaPillState onRetry, int onPrimary, int content) {
        this.fraction = value;
        this.onChange = action;
        this.state = onRetry;
        // The flags field takes the fifth constructor argument, so the fourth int never reaches
        // the header.
        this.flags = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The change flags are rebuilt from 1 alone and the stored flags are never mixed into
        // them, unlike lambdas that OR 1 into a stored value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CardTabOnboardingKt.MileZaHeader(
                fraction,
                onChange,
                state,
                composer,
                changed,
                flags
        );
        return Unit.INSTANCE;
    }
}
