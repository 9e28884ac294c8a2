/*
 * Shared singleton callback that does nothing and returns Unit, for places that need a no-op
 * function.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitCallback implements Function0<Unit> {
    public static final EmptyUnitCallback INSTANCE = new EmptyUnitCallback();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
