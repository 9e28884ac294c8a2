/*
 * Callback that does nothing and returns Unit; FallbackContent uses it as its close action.
 */
package app.carousel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
