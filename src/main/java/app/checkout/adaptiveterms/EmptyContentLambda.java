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
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        // Nothing to draw; skip the group when the composer allows it.
        if (((((Number) changedFlags).intValue() & 3) == 2) && it.getSkipping()) {
            // Reached only when the low two bits equal 2: flags 6 qualify, 7 do not. Any Number
            // type is accepted.
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
