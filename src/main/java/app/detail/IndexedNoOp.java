/*
 * Zero-argument callback that returns Unit whatever variant it was built with, because both switch
 * branches do the same thing.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedNoOp implements Function0 {
    public final int variant;

    public IndexedNoOp(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
