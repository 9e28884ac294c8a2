/*
 * Does nothing when called and returns Unit each time.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpNextAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
