/*
 * Does nothing when invoked except return Unit, for use where a callback is required.
 */
package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0 that does nothing. */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() { return Unit.INSTANCE; }
}
