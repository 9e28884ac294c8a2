/*
 * Wraps a ScopedProvider so that the first successful get computes a value under a lock, and later
 * calls return that cached value without locking. The of factory builds the wrapper with instance
 * set to the UNINITIALIZED sentinel. get uses double-checked locking on the volatile instance
 * field and drops the delegate once a value is stored.
 */
package app.inject;

import dagger.internal.Provider;

public final class DoubleCheckProvider<T> implements Provider<T> {

    /**
     * Sentinel for a value not yet computed; because it is a separate object, a null result from
     * the delegate can still be cached and returned.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Cleared to null once a value has been cached.
     */
    public volatile ScopedProvider provider;

    public volatile Object instance;

    @SuppressWarnings("unchecked")
    public static Provider of(ScopedProvider delegate) {
        // An argument that is already a DoubleCheckProvider is returned as is instead of being
        // wrapped twice.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider<>();
        // Must be set before use, because get compares against UNINITIALIZED and a fresh object's
        // instance would be null.
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = delegate;
        return doubleCheck;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {

        // Single volatile read; once a value is stored, this fast path returns without entering
        // the lock.
        T t = (T) instance;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value while
                // this one waited.
                t = (T) instance;
                if (t == UNINITIALIZED) {

                    // If the delegate throws, instance stays UNINITIALIZED and provider is kept,
                    // so the next call tries again.
                    t = (T) provider.get();

                    // The lock is reentrant, so a delegate whose get recursively reaches this
                    // provider can store a value first. A different object from that recursive
                    // call is rejected; the same object is accepted.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != t) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + t
                                        + ". This is likely due to a circular dependency.");
                    }

                    instance = t;

                    provider = null;
                }
            }
        }
        return t;
    }
}
