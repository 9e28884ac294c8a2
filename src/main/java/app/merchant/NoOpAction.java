/*
 * A Function0 that does nothing and returns Unit on every call, for places that need a callback
 * without an effect.
 */
package app.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
