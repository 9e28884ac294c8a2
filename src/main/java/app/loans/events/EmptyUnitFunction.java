/*
 * No-op Kotlin Function0 that does nothing except return Unit.INSTANCE, for callers that need a
 * callback.
 */
package app.loans.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
