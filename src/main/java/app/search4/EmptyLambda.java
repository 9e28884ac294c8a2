/*
 * A no-argument callback that does nothing and returns Unit on every call.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    public EmptyLambda() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
