/*
 * Function of a composer and a changed value that draws OnboardingComposables.CloseTopBar with the
 * captured click callback.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ProgressBarLambda implements Function2 {
    public final Function0 onClick;
    public ProgressBarLambda(Function0 action, int changed) {
        this.onClick = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags are always rebuilt from 1, so neither the constructor's int nor the changed
        // argument affects the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        OnboardingComposables.CloseTopBar(this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
