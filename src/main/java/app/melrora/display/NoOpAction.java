package app.melrora.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless callback; invoking it has no effect and returns Unit.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
