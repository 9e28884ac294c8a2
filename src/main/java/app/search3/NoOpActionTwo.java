/*
 * Like NoOpAction, invoking it has no effect beyond returning Unit.
 */
package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0 that does nothing. */
public final class NoOpActionTwo implements Function0 {
    @Override
    public final Object invoke() { return Unit.INSTANCE; }
}
