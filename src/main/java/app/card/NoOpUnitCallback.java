/*
 * Stateless callback that ignores its invocation and always returns Kotlin Unit.
 */
package app.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitCallback implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
