/*
 * No-op callback: every path through invoke returns Unit, so variant 0, 1 or any other value gives
 * the same result with no side effect.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambda implements Function0 {
    public final int variant;

    public EmptyUnitLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        if (variant != 0 && variant == 1) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
