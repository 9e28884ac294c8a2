/*
 * Wraps an optional Function0 so callers can invoke it unconditionally; with a null callback,
 * invoke does nothing and still returns Unit.
 */
package app.search3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Invokes the callback if it is present. */
public final class NullableActionInvoker implements Function0 {
    public final Function0 callback;
    public NullableActionInvoker(Function0 callback) { this.callback = callback; }
    @Override
    public final Object invoke() { Function0 c = this.callback; if (c != null) c.invoke(); return Unit.INSTANCE; }
}
