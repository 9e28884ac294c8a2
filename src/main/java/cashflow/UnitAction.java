/*
 * A Function0 that returns Unit for every mode, so invoking it has no effect; the stored mode
 * never changes the result.
 */
package cashflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    public final int mode;

    public UnitAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
