/*
 * Performs no work when invoked, returning Unit as an empty zero-argument callback.
 */
package app.income.refresh2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitActionFive implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
