package app.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 with no effect: each invoke returns Unit and touches no state, the same as
 * NoOpAction.
 */
public final class NoOpFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
