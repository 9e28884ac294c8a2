/*
 * Typed Boolean consumer that unboxes the flag, ignores it and returns Unit; null throws.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanHandler implements Function1<Boolean, Unit> {

    @Override
    public final Unit invoke(Boolean flag) {
        flag.booleanValue();
        return Unit.INSTANCE;
    }
}
