package app.loans.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitBranch implements Function0 {
    // Selects which of the shared no-op callbacks this instance stands for.
    public final int $classId;

    public EmptyUnitBranch(int classId) {
        this.$classId = classId;
    }

    @Override
    public final Object invoke() {
        // Each branch only returns Unit, so any id, known or unknown, gives a no-op callback.
        switch (this.$classId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
