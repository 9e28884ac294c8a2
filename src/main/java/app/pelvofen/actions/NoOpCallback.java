/*
 * A zero-argument callback that does nothing and returns Unit when invoked.
 */
package app.pelvofen.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
