package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback with no side effect; every invoke returns Unit.INSTANCE and changes nothing.
 */
public final class NoOpCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
