package app.checkout.loan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class CallbackFunction2 implements Function2 {
    public final MerchantDeeplinkRedirectPageState state;
    public final long value;

    /**
     * The int argument is not stored.
     */
    public CallbackFunction2(long j, MerchantDeeplinkRedirectPageState merchantDeeplinkRedirectPageState, int i) {
        this.value = j;
        this.state = merchantDeeplinkRedirectPageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a z0.l_2, or the cast throws.
        z0.l_2 composer = (z0.l_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = J0_2.a(1);
        long j = this.value;
        MerchantDeeplinkRedirectPageState merchantDeeplinkRedirectPageState = this.state;
        MerchantDeeplinkRedirectScreen.RedirectContent(j, merchantDeeplinkRedirectPageState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
