/*
 * Zero-argument callback that only returns Unit.INSTANCE. The switch on caseIndex has two branches
 * and both return it, so every index gives the same result.
 */
package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultLambda implements Function0 {
    public final int caseIndex;

    public UnitResultLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
