package app.merchant.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Holds no state; every invocation draws the gradient background with flag value 1.
 */
public final class MerchantDetailsPreview implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        MerchantIconsKt.drawGradientBackground(composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
