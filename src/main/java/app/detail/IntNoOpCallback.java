/*
 * Unboxes an Integer argument and returns Unit; null or a non-Integer throws.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntNoOpCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Unit.INSTANCE;
    }
}
