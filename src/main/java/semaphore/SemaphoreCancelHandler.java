/*
 * Binds a Mutex and one of its waiters into a three-argument callback. On invoke it resets the
 * mutex's owner field through the shared static updater and then unlocks with a null argument,
 * returning Unit. The cause, value and context arguments are only cast.
 */
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class SemaphoreCancelHandler implements Function3 {
    public final Mutex semaphore;
    public final Mutex.Waiter waiter;

    public SemaphoreCancelHandler(Mutex semaphore, Mutex.Waiter waiter) {
        this.semaphore = semaphore;
        this.waiter = waiter;
    }

    // Clears the owner and unlocks when the waiter is cancelled.
    @Override
    public final Object invoke(Object causeArg, Object valueArg, Object contextArg) {
        // These casts throw ClassCastException on mismatched argument types before the mutex is
        // touched.
        Throwable cause = (Throwable)causeArg;
        Unit value = (Unit)valueArg;
        CoroutineContext context = (CoroutineContext)contextArg;
        AtomicReferenceFieldUpdater updater = Mutex.ownerUpdater;
        // Throws NullPointerException when no waiter was supplied, before the owner is cleared.
        this.waiter.getClass();
        Mutex mutex = this.semaphore;
        // The owner is nulled before unlock runs, so unlock already sees no owner.
        updater.set(mutex, null);
        mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
