/*
 * Accepts a Boolean, unboxes it and returns Unit without using the value anywhere.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreSecond implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
