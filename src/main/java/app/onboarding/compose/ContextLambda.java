/*
 * Function of a composer and a changed value that draws
 * CardTabOnboardingKt.FlexiblePlanValueProps, handing it the captured context, click callback,
 * modifier and pill state in that order together with the composer it receives.
 */
package app.onboarding.compose;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.card.MileZaPillState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContextLambda implements Function2 {
    public final Context context;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final MileZaPillState state;

    public ContextLambda(Context ctx, Function0 action, Modifier.Companion modifier, MileZaPillState state, int onRetry) {
        this.context = ctx;
        this.onClick = action;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Flags are rebuilt from the constant 1, the bit Compose reads as a forced recompose,
        // instead of from the changed argument, which is unboxed and discarded.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier.Companion modifier = this.modifier;
        MileZaPillState state = this.state;
        // The trailing 0 is passed as its own int after the change flags.
        CardTabOnboardingKt.FlexiblePlanValueProps(this.context, this.onClick, modifier, state, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
