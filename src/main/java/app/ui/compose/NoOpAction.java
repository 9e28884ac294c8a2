package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public final int index;

    public NoOpAction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Every index returns Unit, so the action does nothing whatever value it was built with.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
