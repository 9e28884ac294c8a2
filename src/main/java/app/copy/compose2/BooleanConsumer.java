/*
 * Ignores its argument and returns Unit; it throws if the argument is null or not a Boolean.
 */
package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
