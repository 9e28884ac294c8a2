/*
 * A Kotlin Function0 whose invoke always returns Unit.INSTANCE. kind is stored, but every value,
 * including 0, takes the same branch.
 */
package settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultFunction implements Function0 {
    public final int kind;

    public UnitResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            default:
                return Unit.INSTANCE;
        }
    }
}
