/*
 * Shared zero-argument callback that does nothing and returns Unit.INSTANCE, for any place that
 * needs a do-nothing Function0.
 */
package app.search.canada;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitLambda implements Function0 {
    public static final NoOpUnitLambda instance = new NoOpUnitLambda();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
