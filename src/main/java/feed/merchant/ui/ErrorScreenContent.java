package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders OfferImage with a flag argument derived from the constant 1. flags must be a non-null
 * Integer.
 */
public final class ErrorScreenContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object flags) {
        z0.l_2 composer = (z0.l_2) o;
        ((Integer) flags).getClass();
        OfferImageKt.OfferImage(composer, z0.J0_2.a(1));
        return Unit.INSTANCE;
    }
}
