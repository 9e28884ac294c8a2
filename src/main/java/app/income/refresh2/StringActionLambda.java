/*
 * Wraps a user email and a verify callback as a Compose content function that takes a composer and
 * flags.
 */
package app.income.refresh2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Replays EmailVerificationContent.showEmailVerification; the constructor's changed value is
 * dropped and updateChangedFlags always receives 1.
 */
public final class StringActionLambda implements Function2 {
    public final Function0 onVerifyEmail;
    public final String userEmail;

    /**
     * Both values are stored as given; nothing here checks them before they reach the replayed
     * call.
     */
    public StringActionLambda(String userEmail, Function0 onVerifyEmail, int changed) {
        this.userEmail = userEmail;
        this.onVerifyEmail = onVerifyEmail;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags unboxed above play no part in this call.
        EmailVerificationContent.showEmailVerification(this.userEmail, this.onVerifyEmail, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
