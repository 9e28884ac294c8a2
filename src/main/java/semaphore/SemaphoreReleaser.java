/*
 * Adapts a PermitHolder to a three-argument callback that calls its release method once per
 * invocation and returns Unit. The arguments are only cast.
 */
package semaphore;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class SemaphoreReleaser implements Function3 {
    public final PermitHolder semaphore;

    public SemaphoreReleaser(PermitHolder semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final Object invoke(Object causeArg, Object valueArg, Object contextArg) {
        // A mismatched argument type throws ClassCastException here, before release is called.
        Throwable cause = (Throwable)causeArg;
        Unit value = (Unit)valueArg;
        CoroutineContext context = (CoroutineContext)contextArg;
        this.semaphore.release();
        return Unit.INSTANCE;
    }
}
