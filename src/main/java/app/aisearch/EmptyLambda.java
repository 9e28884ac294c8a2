/*
 * No-op callback: invoking it does nothing and returns Unit, so it fits any place that needs a
 * Function0.
 */
package app.aisearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
