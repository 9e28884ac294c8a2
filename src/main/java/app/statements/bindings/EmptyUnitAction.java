/*
 * No-op zero-argument callback; invoking it does nothing and returns Unit.
 */
package app.statements.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
