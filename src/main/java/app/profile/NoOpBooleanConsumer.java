/*
 * Unboxes its argument as a Boolean, discards it and returns Unit; a null argument throws.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanConsumer implements Function1 {

    @Override
    public final Object invoke(Object flag) {
        ((Boolean) flag).booleanValue();
        return Unit.INSTANCE;
    }
}
