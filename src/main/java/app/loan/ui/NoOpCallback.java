/*
 * Returns Unit on every call and has no state or side effects.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that does nothing.
 */
public final class NoOpCallback implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
