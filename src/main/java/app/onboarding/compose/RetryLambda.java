/*
 * Function of a composer and a changed value that draws CardTabOnboardingKt.DisclosureText from
 * the captured retry callback and boolean flag.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RetryLambda implements Function2 {
    public final Function0 onRetry;
    public final boolean enabled;
    public final int flags;

    public RetryLambda(int changed, Function0 action, boolean modifier) {
        this.onRetry = action;
        this.enabled = modifier;
        this.flags = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags from the first constructor argument are kept and ORed with 1, so stored 4
        // becomes 5 and the text is forced to recompose.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CardTabOnboardingKt.DisclosureText(onRetry, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
