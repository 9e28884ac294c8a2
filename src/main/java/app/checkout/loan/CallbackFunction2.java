/*
 * Recomposition callback for the merchant deeplink redirect screen: when Compose calls it with a
 * Composer and a changed-flags Integer, it redraws RedirectContent from the captured value and
 * page state.
 */
package app.checkout.loan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CallbackFunction2 implements Function2 {
    public final MerchantDeeplinkRedirectPageState state;
    public final long value;

    public CallbackFunction2(long value, MerchantDeeplinkRedirectPageState merchantDeeplinkRedirectPageState, int i) {
        this.value = value;
        this.state = merchantDeeplinkRedirectPageState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a androidx.compose.runtime.Composer, or the cast throws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on are derived from the constant 1, not from changedArg.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        long value = this.value;
        MerchantDeeplinkRedirectPageState merchantDeeplinkRedirectPageState = this.state;
        MerchantDeeplinkRedirectScreen.INSTANCE.RedirectContent(value, merchantDeeplinkRedirectPageState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
