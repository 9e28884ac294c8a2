package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class EmptyContentLambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        z0.l_2 it = (z0.l_2) composer;
        // Nothing to draw; skip the group when the composer allows it.
        if (((((Number) changedFlags).intValue() & 3) == 2) && it.i()) {
            // Reached only when the low two bits equal 2: flags 6 qualify, 7 do not. Any Number
            // type is accepted.
            it.G();
        }
        return Unit.INSTANCE;
    }
}
