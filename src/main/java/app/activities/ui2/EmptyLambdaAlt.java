/*
 * No-op callback: both paths through invoke return Unit, so any variant gives the same result and
 * has no side effect.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambdaAlt implements Function0 {
    public final int variant;

    public EmptyLambdaAlt(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
