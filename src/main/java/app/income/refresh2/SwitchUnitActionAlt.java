/*
 * Both branches of invoke return Unit, so the chosen variant never changes the result.
 */
package app.income.refresh2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchUnitActionAlt implements Function0 {
    public final int variant;

    /**
     * Every int is valid: 0 takes the first branch and all other values take the second.
     */
    public SwitchUnitActionAlt(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
