/*
 * Singleton zero-argument callback that has no effect and always returns Unit; callers share
 * INSTANCE instead of allocating.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
